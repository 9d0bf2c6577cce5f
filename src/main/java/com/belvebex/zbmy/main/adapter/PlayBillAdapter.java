/*
 * Renders a programme schedule list in which each row shows a title and a start time. Rows
 * alternate between light grey and white, and a third text view shows a badge chosen by the item's
 * flag. Recycled rows are first stripped of the badge and then restyled for their new item.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class PlayBillAdapter extends BaseAdapter {

	private List<PlayBillItemStruct> playBills;
	private Context context;

	public PlayBillAdapter(List<PlayBillItemStruct> playBills, Context context) {
		this.playBills = playBills;
		this.context = context;
	}

	@Override
	public int getCount() {
		return playBills.size();
	}

	@Override
	public Object getItem(int position) {
		return playBills.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlayBillViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_playbill_item_list, null);
			holder = new PlayBillViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_tv);
			holder.timeView = (TextView) convertView.findViewById(R.id.time_tv);
			holder.replayView = (TextView) convertView
					.findViewById(R.id.huifang_tv);
			convertView.setTag(holder);
		} else {
			holder = (PlayBillViewHolder) convertView.getTag();
			// 防止复用,出现错图, 清空一次
			holder.replayView.setBackgroundDrawable(null);
			holder.replayView.setText("");
		}
		// Even positions get RGB 245,245,245 and odd ones pure white, so position 0 is grey, 1 is
		// white and 2 is grey.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(Color.rgb(245, 245, 245));
		} else {
			convertView.setBackgroundColor(Color.rgb(255, 255, 255));
		}

		PlayBillItemStruct playBillItem = playBills.get(position);
		holder.titleView.setText(playBillItem.title);
		holder.timeView.setText(playBillItem.start_time_str);
		
		// Visibility is not reset when a row is recycled, so each listed flag sets it; a flag
		// outside 0 to 3 keeps whatever visibility the recycled row had.
		switch (playBillItem.flag) {
		case 1:
			// 直播中
			holder.replayView.setText("");
			holder.replayView.setBackgroundResource(R.drawable.live_ico2);
			holder.replayView.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.replayView.setVisibility(View.GONE);
			break;
		case 3:
			holder.replayView.setVisibility(View.GONE);
			break;
		case 0:
			// 可回看
			holder.replayView.setVisibility(View.VISIBLE);
			// The replay badge follows the same parity as the row background, so an even row gets
			// hf_jmd_1 and an odd row gets hf_jmd_2.
			if(position%2==0) {
				holder.replayView
				.setBackgroundResource(R.drawable.hf_jmd_1);
			} else {
				holder.replayView
				.setBackgroundResource(R.drawable.hf_jmd_2);
			}
			break;
		}
		return convertView;
	}
}
