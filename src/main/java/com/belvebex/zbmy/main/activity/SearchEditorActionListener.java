/*
 * Submits SearchValueActivity's search from the keyboard. It resets the tab to the first one
 * before calling submitSearch.
 */
package com.belvebex.zbmy.main.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search (or enter) key submits the typed keyword.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchValueActivity activity;

	SearchEditorActionListener(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Some keyboards send only an enter key event; the ACTION_DOWN check makes one press
		// submit once, not again on key up.
		if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			activity.keyword = v.getText().toString();
			activity.currentTab = activity.tabNames[0];
			activity.submitSearch();
			return true;
		}
		// Returning false leaves other editor actions to their default handling.
		return false;
	}
}
