/*
 * Reacts to the hot/history radio toggle on the search screen. It shows the matching keyword list
 * through the activity and decides whether the clear button is visible.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

/**
 * Switches SearchValueActivity's list between hot keywords and history; only history can be
 * cleared.
 */
class HistoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final SearchValueActivity activity;

	HistoryCheckedListener(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rd_hot) {
			activity.clearButton.setVisibility(View.GONE);
			activity.showHistory(AppConfig.hotKeywords);
		} else if (checkedId == R.id.rd_his) {
			// The clear button is shown only when ObjTool.isNotNull accepts the history list. A
			// checked id other than these two changes nothing.
			activity.clearButton.setVisibility(ObjTool.isNotNull(activity.historyList) ? View.VISIBLE : View.GONE);
			activity.showHistory(activity.historyList);
		}
	}
}
