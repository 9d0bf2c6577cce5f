/*
 * Handles SearchValueActivity's back, search and clear-history buttons.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.data.HistoryStore;
import com.belvebex.zbmy.pingwu.R;

/**
 * SearchValueActivity's header and clear buttons: back closes, search submits the typed keyword,
 * clear empties the history.
 */
class ValueClickListener implements View.OnClickListener {
	final SearchValueActivity activity;

	ValueClickListener(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.headLeft) {
			activity.finish();
		} else if (id == R.id.headRight) {
			activity.keyword = activity.searchInput.getText().toString();
			// Each new search from the header starts on the first tab.
			activity.currentTab = activity.tabNames[0];
			activity.submitSearch();
		} else if (id == R.id.clear_btn) {
			HistoryStore.clear();
			// The history is reloaded after clearing, so historyList matches the store before the
			// list is emptied.
			activity.historyList = HistoryStore.load();
			activity.clearButton.setVisibility(View.GONE);
			activity.clearList();
		}
	}
}
