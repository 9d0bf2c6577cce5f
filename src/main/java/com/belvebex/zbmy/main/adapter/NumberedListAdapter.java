/*
 * Produces count rows with no backing data, each reading 数量 followed by the row's 1-based number.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class NumberedListAdapter extends BaseAdapter {
	Context context;
	int count;

	public NumberedListAdapter(Context context, int count) {
		super();
		this.context = context;
		this.count = count;
	}

	@Override
	public int getCount() {
		// The count is fixed at construction, and no method changes it.
		return count;
	}

	@Override
	public Object getItem(int position) {
		// No data items exist, so every position returns null.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		NumberedViewHolder viewHolder;
		if (view == null) {
			viewHolder = new NumberedViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.listitem,
					null);
			viewHolder.textView = (TextView) view.findViewById(R.id.textView1);
			view.setTag(viewHolder);
		} else {
			viewHolder = (NumberedViewHolder) view.getTag();
		}
		// Position 0 shows "数量 1 " and position 4 shows "数量 5 "; the trailing space is part of the
		// text.
		viewHolder.textView.setText("数量 " + (position + 1) + " ");
		return view;
	}

}
