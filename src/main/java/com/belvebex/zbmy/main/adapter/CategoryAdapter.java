/*
 * Lists CategoryStruct entries by name. Each new row inflates list_item_jplm once, and its name
 * TextView is cached in a CategoryViewHolder kept as the row's tag.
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

public class CategoryAdapter extends BaseAdapter {
	/**
	 * Public and held by reference, so edits made through it show only after the caller notifies
	 * the adapter.
	 */
	public List<CategoryStruct> categories;
	Context context;

	public CategoryAdapter(List<CategoryStruct> categories, Context context) {
		super();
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
	public View getView(int position, View view, ViewGroup parent) {
		CategoryViewHolder viewholder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_jplm, null);
			viewholder = new CategoryViewHolder(this);
			viewholder.nameView = (TextView) view.findViewById(R.id.name_tv);

			// The background selector is set only at first inflation, and recycled rows keep it.
			view.setBackgroundResource(R.drawable.gv_btm_l_selector);

			view.setTag(viewholder);
		} else {
			viewholder = (CategoryViewHolder) view.getTag();
		}// end of if
		viewholder.nameView.setText(categories.get(position).getCatname());
		return view;
	}
}
