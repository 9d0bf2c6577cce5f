/*
 * Binds a list of CategoryStruct to rows that show only the category name, on alternating
 * backgrounds. getView inflates list_item_jplm_channel once for each new row and keeps its name
 * view in a ChannelCategoryViewHolder stored as the row tag. When the list hands back a recycled
 * row, getView reads that tag instead of searching the views again.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * categories is public and held by reference; changes show only after notifyDataSetChanged.
 */
public class ChannelCategoryAdapter extends BaseAdapter {
	public List<CategoryStruct> categories;
	Context context;

	public ChannelCategoryAdapter(List<CategoryStruct> categories, Context context) {
		this.categories = categories;
		this.context = context;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelCategoryViewHolder holder = null;
		if (convertView == null) {
			// With a null root, the root layout parameters from the XML are not applied, and the
			// list gives the row its own default parameters.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_jplm_channel, null);
			holder = new ChannelCategoryViewHolder();
			holder.catNameView = (TextView) convertView
					.findViewById(R.id.cat_name_tv);
			convertView.setTag(holder);
		} else {
			// The tag is set only in the branch above, so a recycled row must have come from this
			// adapter.
			holder = (ChannelCategoryViewHolder) convertView.getTag();
		}

		// Even positions use the js selector, odd the os one, the reverse of RankAdapter's order.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.lv_selector_js);
		} else {
			convertView.setBackgroundResource(R.drawable.lv_selector_os);
		}
		// The name is set on every bind, so a recycled row never shows the previous item's name.
		holder.catNameView.setText(categories.get(position).getCatname());
		return convertView;
	}
}
