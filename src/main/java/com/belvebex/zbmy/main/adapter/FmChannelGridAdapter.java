/*
 * Binds TvInfo entries to grid cells that show a channel's full and short name. getView inflates
 * list_item_channelview_fm for a new cell and stores its two text views in an
 * FmChannelGridViewHolder set as the cell tag. On every bind, recycled or new, it picks the left
 * or right selector by position and rewrites both texts.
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

public class FmChannelGridAdapter extends BaseAdapter {
	/**
	 * Public and read on every call, so callers may change its contents but must then call
	 * notifyDataSetChanged before the grid's count agrees.
	 */
	public List<TvInfo> tvInfos;
	Context context;

	public FmChannelGridAdapter(List<TvInfo> tvInfos, Context context) {
		super();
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
		// Always 0, so ids carry no identity for the grid.
		return 0;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		FmChannelGridViewHolder holder = null;
		if (convertView == null) {
			// With a null root, the cell's root layout parameters from the XML are dropped and the
			// grid supplies its defaults.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_channelview_fm, null);
			// The holder keeps a final reference to this adapter.
			holder = new FmChannelGridViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.shortNameView = (TextView) convertView
					.findViewById(R.id.short_name_tv);

			convertView.setTag(holder);
		} else {
			holder = (FmChannelGridViewHolder) convertView.getTag();
		}

		// Even positions get the left selector and odd ones the right. This is set on every bind
		// because a recycled row may have held the other side.
		if (i % 2 == 0)
			convertView.setBackgroundResource(R.drawable.gv_btm_l_selector);
		else
			convertView.setBackgroundResource(R.drawable.gv_btm_r_selector);

		// Both texts are reset on every bind, so recycled rows never keep old channel names.
		holder.nameView.setText(tvInfos.get(i).getFc_name());
		holder.shortNameView.setText(tvInfos.get(i).getFc_short());

		return convertView;
	}

}
