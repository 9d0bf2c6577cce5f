/*
 * Renders a ranking list with a name and a gold total per row, using alternating row selectors.
 * The rank cell shows a medal image for ranks "1", "2" and "3". Any other rank shows text: either
 * the rank itself or "我" when the entry is flagged as the user's own.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.RankItemStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class RankAdapter extends BaseAdapter {

	private List<RankItemStruct> ranks;
	private Context context;

	public RankAdapter(List<RankItemStruct> ranks, Context context) {
		this.ranks = ranks;
		this.context = context;
	}

	@Override
	public int getCount() {
		return ranks.size();
	}

	@Override
	public Object getItem(int position) {
		return ranks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_phb, null);
			holder = new RankViewHolder();
			holder.rankView = (TextView) convertView.findViewById(R.id.mc_tv);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_tv);
			holder.goldView = (TextView) convertView
					.findViewById(R.id.total_jb_tv);
			convertView.setTag(holder);
		} else {
			holder = (RankViewHolder) convertView.getTag();
		}
		// Both selectors are set on every call, so recycled rows follow their new position.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.lv_selector_os_phb);
		} else {
			convertView.setBackgroundResource(R.drawable.lv_selector_js_phb);
		}
		RankItemStruct rankItem = ranks.get(position);
		// rank must be non-null here, and the check matches exactly "1", "2" or "3", so "01" falls
		// through to the text branch.
		if (rankItem.rank.equalsIgnoreCase("1")) {
			holder.rankView.setBackgroundResource(R.drawable.pm_j);
			holder.rankView.setText("");
		} else if (rankItem.rank.equalsIgnoreCase("2")) {
			holder.rankView.setBackgroundResource(R.drawable.pm_y);
			holder.rankView.setText("");
		} else if (rankItem.rank.equalsIgnoreCase("3")) {
			holder.rankView.setBackgroundResource(R.drawable.pm_t);
			holder.rankView.setText("");
		} else {
			// 自己的排名特殊处理
			holder.rankView.setBackgroundColor(0);
			// isSelf is checked only past the top three, so rank "5" with isSelf "1" shows "我",
			// while rank "2" shows the medal regardless.
			if ("1".equals(rankItem.isSelf)) {
				holder.rankView.setText("我");
			} else {
				holder.rankView.setText(rankItem.rank);
			}
		}
		holder.nameView.setText(rankItem.fu_name);
		holder.goldView.setText(rankItem.fum_gold_total);
		return convertView;
	}
}
