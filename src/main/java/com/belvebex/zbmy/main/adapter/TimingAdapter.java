/*
 * Lists timer options as "N分钟后" rows and marks the selected option with a visible thumb image and
 * the selected state on its text. Each row reads its time and select flag from its TimingInfo.
 * Both states are set on every call, so recycled rows reflect the current selection.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.TimingInfo;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class TimingAdapter extends BaseAdapter {

	private List<TimingInfo> timings;
	private Context context;

	public TimingAdapter(List<TimingInfo> timings, Context context) {
		this.timings = timings;
		this.context = context;
	}

	@Override
	public int getCount() {
		return timings.size();
	}

	@Override
	public Object getItem(int position) {
		return timings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimingViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_timing, null);
			holder = new TimingViewHolder();
			holder.timeView = (TextView) convertView.findViewById(R.id.time_show);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumb_iv);
			convertView.setTag(holder);
		} else {
			holder = (TimingViewHolder) convertView.getTag();
		}
		TimingInfo timingInfo = timings.get(position);
		// The time is followed by the suffix, so getTime() of 30 shows "30分钟后".
		holder.timeView.setText(timingInfo.getTime()+"分钟后");
		if(timingInfo.isSelect()) {
			holder.thumbView.setVisibility(View.VISIBLE);
			// Sets the text view's selected state, which any state-based styling in its layout can
			// react to.
			holder.timeView.setSelected(true);
		} else {
			holder.thumbView.setVisibility(View.GONE);
			holder.timeView.setSelected(false);
		}
		return convertView;
	}
}
