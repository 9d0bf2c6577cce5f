/*
 * Shows a fixed array of strings as grid cells. Each new cell inflates gridview_item once, and its
 * text, image and divider views are cached in a StringGridViewHolder tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class StringGridAdapter extends BaseAdapter {
	private String[] items = null;
	private Context context = null;
	private LayoutInflater inflater = null;

	public StringGridAdapter(Context context, String[] strs) {
		this.items = strs;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// The row count is the array length, which never changes, since the array is set only in
		// the constructor.
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the string; read the text from the array.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		StringGridViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.gridview_item, null);
			holder = new StringGridViewHolder(this);
			holder.textView = (TextView) view.findViewById(R.id.gridview_text);
			holder.imageView = (ImageView) view.findViewById(R.id.gridview_img);
			holder.lineRight = view.findViewById(R.id.line_right);
			holder.lineBelow = view.findViewById(R.id.line_below);
			view.setTag(holder);
		} else {
			holder = (StringGridViewHolder) view.getTag();
		}// end of if

		holder.textView.setText(items[position]);
		// Hides the right divider on every third cell (positions 2, 5, 8 and so on). It shows the
		// divider again on all other cells, because a recycled cell may have had it hidden.
		if (position % 3 == 2) {
			holder.lineRight.setVisibility(View.GONE);
		} else {
			holder.lineRight.setVisibility(View.VISIBLE);
		}
		return view;
	}

}
