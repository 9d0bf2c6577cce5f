/*
 * Shows LeftMenu entries as rows of icon and name, inflating list_item_left_menus and caching both
 * views in a LeftMenuListViewHolder tag. The list is the caller's own, held by reference, and
 * icons load through CustomApplication.instance's image loader.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class LeftMenuListAdapter extends BaseAdapter {
	/**
	 * The adapter never copies or changes this list, so a caller that edits it must call
	 * notifyDataSetChanged.
	 */
	private List<LeftMenu> menus;
	private Context context;

	public LeftMenuListAdapter(List<LeftMenu> menus, Context context) {
		super();
		this.menus = menus;
		this.context = context;
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LeftMenuListViewHolder viewholder;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_left_menus, parent, false);
			viewholder = new LeftMenuListViewHolder(this);
			viewholder.icon = (ImageView) view.findViewById(R.id.icon);
			viewholder.name = (TextView) view.findViewById(R.id.name);
			view.setTag(viewholder);
		} else {
			viewholder = (LeftMenuListViewHolder) view.getTag();
		}// end of if

		LeftMenu menu = menus.get(position);
		viewholder.name.setText(menu.getName());

		// The icon load is requested on every bind, recycled rows included, using newsImageOptions
		// and imageListener.
		CustomApplication.instance.getImageLoader().displayImage(
				menu.getIcon(), viewholder.icon,
				CustomApplication.newsImageOptions,
				CustomApplication.imageListener);
		return view;
	}

}
