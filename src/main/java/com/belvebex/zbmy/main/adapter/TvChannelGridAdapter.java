/*
 * Binds TvInfo entries to cells of list_item_channelview_tv. A new cell gets its two text views
 * cached in a TvChannelGridViewHolder stored as the tag. Every bind picks the left or right
 * selector by position and rewrites both names, the same steps FmChannelGridAdapter takes with its
 * own layout.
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

/**
 * Channel cells with full and short names and alternating backgrounds.
 */
public class TvChannelGridAdapter extends BaseAdapter {
	/**
	 * Public and held by reference, so change it and then call notifyDataSetChanged.
	 */
	public List<TvInfo> tvInfos;
	Context context;

	public TvChannelGridAdapter(List<TvInfo> tvInfos, Context context) {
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
		// Every cell reports id 0, so ids cannot tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TvChannelGridViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_channelview_tv, null);
			holder = new TvChannelGridViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_tv);
			holder.shortNameView = (TextView) convertView
					.findViewById(R.id.short_name_tv);
			convertView.setTag(holder);
		} else {
			// The tag is set only in the branch above, so a recycled cell must have come from this
			// adapter.
			holder = (TvChannelGridViewHolder) convertView.getTag();
		}

		// Even positions 0, 2, 4 use gv_btm_l_selector, odd ones gv_btm_r_selector.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.gv_btm_l_selector);
		} else {
			convertView.setBackgroundResource(R.drawable.gv_btm_r_selector);
		}
		// Both texts are rewritten on every bind, so recycled cells need no reset.
		holder.nameView.setText(tvInfos.get(position).getFc_name());
		holder.shortNameView.setText(tvInfos.get(position).getFc_short());
		return convertView;
	}
}
