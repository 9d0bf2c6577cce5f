/*
 * Binds LiveItemStruct entries to rows of list_item_audio_live_llist. A new row gets its views
 * cached in a LiveChannelViewHolder stored as the tag. Each bind sets the title, then asks
 * getCurPlayIndex which of today's bills is on air and shows or hides the label and programme
 * lines together.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.ArrayList;

/**
 * Live channels: the channel title and, when one is on air, today's current programme.
 */
public class LiveListAdapter extends BaseAdapter {
	private final ArrayList<LiveItemStruct> lives;
	private final Context context;

	public LiveListAdapter(ArrayList<LiveItemStruct> lives, Context context) {
		this.lives = lives;
		this.context = context;
	}

	@Override
	public int getCount() {
		return lives.size();
	}

	@Override
	public Object getItem(int position) {
		return lives.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveChannelViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_audio_live_llist, parent, false);
			holder = new LiveChannelViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			holder.liveLabelView = (TextView) convertView.findViewById(R.id.cur_play_tv);
			holder.programmeView = (TextView) convertView.findViewById(R.id.cur_play_tit_tv);
			holder.imageView = (ImageView) convertView.findViewById(R.id.imageView_hf);
			// The image is hidden once, when the row is inflated. Nothing binds it later, so
			// recycled rows keep it hidden.
			holder.imageView.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (LiveChannelViewHolder) convertView.getTag();
		}
		LiveItemStruct live = lives.get(position);
		holder.titleView.setText(live.title);
		// An index into todayBillList, or NO_PLAY_BILL when nothing is on air.
		int now = live.getCurPlayIndex();
		// INVISIBLE rather than GONE keeps the row the same height whether or not a programme is
		// shown.
		int shown = now == LiveItemStruct.NO_PLAY_BILL ? View.INVISIBLE : View.VISIBLE;
		holder.liveLabelView.setVisibility(shown);
		holder.programmeView.setVisibility(shown);
		// The texts are written only when the lines are visible. A hidden row may still hold a
		// recycled row's old programme, but it cannot show it.
		if (shown == View.VISIBLE) {
			holder.liveLabelView.setText("正在直播:");
			// now must be a valid index into todayBillList whenever it is not NO_PLAY_BILL.
			holder.programmeView.setText(live.todayBillList.get(now).title);
		}
		return convertView;
	}
}
