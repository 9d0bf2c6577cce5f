/*
 * ListView adapter for LeftFragmentNew's side menu that wraps the caller's list of NewLeftMenuItem
 * entries and inflates R.layout.row to show each entry's icon and title. selectItem leaves at most
 * one entry flagged selected and triggers a redraw, and getView turns that flag into the icon's
 * pressed state so the chosen row stands out. Icon size is read from the fragment's iconWidth and
 * iconHeight fields on every row bind.
 */
package com.belvebex.zbmy.main.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * 菜单adaper
 */
class LeftMenuAdapter extends BaseAdapter {
	final LeftFragmentNew fragment;
	/**
	 * The constructor stores the caller's list reference, so outside changes to it appear here
	 * after notifyDataSetChanged.
	 */
	List<NewLeftMenuItem> items;
	Context context;

	public LeftMenuAdapter(LeftFragmentNew fragment, Context context, List items) {
		this.fragment = fragment;
		this.context = context;
		this.items = items;

	}

	public NewLeftMenuItem getEntry(int position) {
		return items.get(position);
	}

	/**
	 * Flags only the entry at position and clears all others; a position outside 0..size-1 leaves
	 * none selected. For example selectItem(2) on four entries gives flags false, false, true,
	 * false.
	 */
	public void selectItem(int position) {
		for (int i = 0; i < items.size(); i++) {
			if (i == position) {
				items.get(i).setSelected(true);
			} else {
				items.get(i).setSelected(false);
			}
		}
		// Rebinds the visible rows so the new pressed states are drawn.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getEntry(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled convertView is reused as is; only a null one causes inflation.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.row, null);
		}
		NewLeftMenuItem item = getEntry(position);
		ImageView icon = (ImageView) convertView.findViewById(R.id.row_icon);
		// The icon width comes from fragment.iconWidth and its height from
		// fragment.iconHeight.
		icon.setLayoutParams(new LinearLayout.LayoutParams(fragment.iconWidth, fragment.iconHeight));
		icon.setScaleType(ImageView.ScaleType.FIT_XY);//设置图片填充满控件（图片可能会变形）
		icon.setImageResource(item.getIcon());

		TextView item_title = (TextView) convertView.findViewById(R.id.row_title);
		item_title.setText(item.getTitle());
		// setTextSize(float) reads its value as sp, so the dp16 dimension in pixels goes through
		// DimenUtil.pxToSp first.
		item_title.setTextSize(DimenUtil.pxToSp(fragment.getActivity(),fragment.getResources().getDimensionPixelOffset(R.dimen.dp16)));


		// Both branches set pressed explicitly because a recycled row view keeps the state of the
		// row it last showed.
		if (item.isSelected()) {
			icon.setPressed(true);
		} else {
			icon.setPressed(false);
		}
		return convertView;
	}
}
