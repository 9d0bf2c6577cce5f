/*
 * Feeds a list of AudioInfo items to a list view, one row per item, showing each item's name, a
 * clickable image only when the item reports an audio bill, and a live label with the current
 * programme when one is set. Rows are reused through a holder object kept in each row's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class AudioListAdapter extends BaseAdapter {

	/**
	 * Stored as given; getCount and getItem read it on every call, so changes to the list show
	 * once the view next asks for rows.
	 */
	private List<AudioInfo> audioInfos;
	Context context;

	public AudioListAdapter(List<AudioInfo> audioInfos, Context context) {
		this.audioInfos = audioInfos;
		this.context = context;
	}

	@Override
	public int getCount() {
		return audioInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return audioInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		LiveChannelViewHolder holder;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_audio_live_llist, parent, false);
			holder = new LiveChannelViewHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title_tv);
			holder.liveLabelView = (TextView) view.findViewById(R.id.cur_play_tv);
			holder.programmeView = (TextView) view
					.findViewById(R.id.cur_play_tit_tv);
			holder.imageView = (ImageView) view.findViewById(R.id.imageView_hf);
			view.setTag(holder);
		} else {
			// A recycled row already carries the holder built when it was inflated, so the view
			// lookups above run once per row view.
			holder = (LiveChannelViewHolder) convertView.getTag();
			view = convertView;
		}
		AudioInfo audioInfo = audioInfos.get(position);
		holder.titleView.setText(audioInfo.getFc_name());
		// Both branches set the click listener, so a reused row never keeps the previous item's
		// click target.
		if (audioInfo.isHasAudioBill()) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setOnClickListener(new AudioBillClickListener(
					this, audioInfo));
		} else {
			holder.imageView.setVisibility(View.GONE);
			holder.imageView.setOnClickListener(null);
		}
		// Null, empty or whitespace-only programme text hides both labels; INVISIBLE rather than
		// GONE keeps their space, so the row layout does not shift.
		if (audioInfo.getProgramnow() != null
				&& audioInfo.getProgramnow().trim().length() > 0) {
			holder.liveLabelView.setVisibility(View.VISIBLE);
			holder.programmeView.setVisibility(View.VISIBLE);
			holder.liveLabelView.setText("正在直播:");
			holder.programmeView.setText(audioInfo.getProgramnow());
		} else {
			holder.liveLabelView.setVisibility(View.INVISIBLE);
			holder.programmeView.setVisibility(View.INVISIBLE);
		}
		return view;
	}

}
