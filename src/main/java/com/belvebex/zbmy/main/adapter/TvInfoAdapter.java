/*
 * Lists TV channels, showing each TvInfo's short name and full name in two text views. Row views
 * are inflated once, their views are cached in a TvInfoViewHolder tag, and they are refilled on
 * reuse.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class TvInfoAdapter extends BaseAdapter {
	/**
	 * Public, and read on every getCount and getView call, so changes to this list show up in
	 * views built afterwards.
	 */
	public List<TvInfo> tvInfos;
	Context context;

	public TvInfoAdapter(List<TvInfo> tvInfos, Context context) {
		this.tvInfos = tvInfos;
		this.context = context;
	}

	@Override
	public int getCount() {
		return tvInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return tvInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TvInfoViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_tv_channel, null);
			holder = new TvInfoViewHolder();
			holder.shortNameView = (TextView) convertView
					.findViewById(R.id.cat_name_tv1);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.cat_name_tv2);
			convertView.setTag(holder);
		} else {
			holder = (TvInfoViewHolder) convertView.getTag();
		}

		// Both texts are read from the same position, so the short and full name always come from
		// one TvInfo.
		holder.shortNameView.setText(tvInfos.get(position).getFc_short());
		holder.nameView.setText(tvInfos.get(position).getFc_name());
		return convertView;
	}
}
