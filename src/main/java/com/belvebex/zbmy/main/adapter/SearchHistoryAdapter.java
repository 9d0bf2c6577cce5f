/*
 * Shows each keyword string as one row of the platform's simple_list_item_1 layout. Its text1 view
 * is cached in a TextItemViewHolder stored as the tag, so recycled rows only need their text
 * replaced.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text row per search keyword (hot or history).
 */
public class SearchHistoryAdapter extends BaseAdapter {
	private final List<String> keywords;
	private final Context context;

	public SearchHistoryAdapter(List<String> keywords, Context context) {
		this.keywords = keywords;
		this.context = context;
	}

	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		return keywords.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextItemViewHolder holder;
		if (convertView == null) {
			// Inflated against parent without attaching, so the row keeps the layout's own
			// parameters.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
			holder = new TextItemViewHolder();
			holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (TextItemViewHolder) convertView.getTag();
		}
		// The list is read live, so after changing it callers must call notifyDataSetChanged
		// before the count and the rows agree.
		holder.textView.setText(keywords.get(position));
		return convertView;
	}
}
