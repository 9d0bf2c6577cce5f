/*
 * Maps taps in SearchResultActivity's list to entries in results and opens them through
 * PopupHelper, with the page title as source.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.util.parser.PopupHelper;

/**
 * Opens a tapped search result; the list's header row puts each result one position further down.
 */
class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
	final SearchResultActivity activity;

	SearchResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// For example, position 3 opens results.get(2).
		PopupHelper.openContent(activity.context, activity.results.get(position - 1), activity.pageTitle, "列表");
	}
}
