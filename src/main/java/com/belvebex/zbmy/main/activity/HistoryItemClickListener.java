/*
 * Turns a tap on a keyword row into a search by putting the keyword into the field and setting the
 * activity's current tab before submitSearch runs.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * A tapped hot or history keyword is searched for.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final SearchValueActivity activity;
	final List<String> list;

	HistoryItemClickListener(SearchValueActivity activity, List<String> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.keyword = list.get(position);
		activity.searchInput.setText(activity.keyword);
		boolean history = activity.historyGroup.getCheckedRadioButtonId() == R.id.rd_his;
		// Index 2 of tabNames marks a search from history and index 1 a search from hot keywords.
		// The list held here must be the one shown, since position indexes it.
		activity.currentTab = activity.tabNames[history ? 2 : 1];
		activity.submitSearch();
	}
}
