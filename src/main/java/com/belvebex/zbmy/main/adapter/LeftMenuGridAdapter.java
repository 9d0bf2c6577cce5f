/*
 * Feeds LeftMenu entries to a grid, where each cell shows the menu name and an icon loaded by the
 * shared ImageLoader with transparentImageOptions. The adapter owns its list. Callers fill it with
 * addMenus and empty it with clear, and both redraw the grid at once.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuGridAdapter extends BaseAdapter {

	public LeftMenuGridAdapter(Context context) {
		this.context = context;
		// The inflater is made once here and reused for every new cell.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int i) {
		return menus.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is simply the cell's position.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		LeftMenuViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.gridview_item_zhengwu, null);
			viewHolder = new LeftMenuViewHolder(this);
			viewHolder.nameView = (TextView) view
					.findViewById(R.id.gridview_text);
			viewHolder.iconView = (ImageView) view
					.findViewById(R.id.gridview_img);
			view.setTag(viewHolder);
		} else {
			viewHolder = (LeftMenuViewHolder) view.getTag();
		}
		LeftMenu menu = menus.get(i);
		viewHolder.nameView.setText(menu.getName());
		ImageLoader.getInstance().displayImage(menu.getIcon(),
				viewHolder.iconView,
				CustomApplication.transparentImageOptions);
		return view;
	}

	public void clear() {
		menus.clear();
		this.notifyDataSetChanged();
	}

	public void addMenus(List<LeftMenu> menus) {
		// A null list adds nothing but still triggers a redraw.
		if (menus != null)
			this.menus.addAll(menus);
		this.notifyDataSetChanged();
	}

	/**
	 * Starts empty, and only clear and addMenus change it; the list itself is never replaced.
	 */
	private List<LeftMenu> menus = new ArrayList<LeftMenu>();
	private Context context = null;
	private LayoutInflater inflater = null;
}
