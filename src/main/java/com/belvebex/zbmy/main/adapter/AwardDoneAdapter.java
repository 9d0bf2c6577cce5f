/*
 * Turns a list of AwardStruct into list rows: each row reuses a recycled view when given one,
 * shows the prize title, blanks the summary and loads the small prize picture through the
 * application's image loader.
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
import com.belvebex.zbmy.main.model.AwardStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * The user's received prizes: picture and title per row (layout list_item_commodity).
 */
public class AwardDoneAdapter extends BaseAdapter {
	private final List<AwardStruct> awards;
	private final Context context;

	public AwardDoneAdapter(List<AwardStruct> awards, Context context) {
		this.awards = awards;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The list is held by reference, so changes to it show after notifyDataSetChanged.
		return awards.size();
	}

	@Override
	public Object getItem(int position) {
		return awards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_commodity, parent, false);
		// The summary is always set blank, which also clears any text a recycled row carried.
		AwardStruct a = awards.get(position);
		((TextView) convertView.findViewById(R.id.title_tv)).setText(a.fa_title);
		((TextView) convertView.findViewById(R.id.summary_tv)).setText("");
		CustomApplication.instance.getImageLoader().displayImage(a.fa_pic_small,
				(ImageView) convertView.findViewById(R.id.thumb_iv), CustomApplication.newsImageOptions,
				CustomApplication.imageListener);
		return convertView;
	}
}
