/*
 * Empties SearchValueActivity's search input each time it gains focus; losing focus leaves the
 * text as it is.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Clears the search input whenever it gains focus.
 */
class SearchFocusChangeListener implements View.OnFocusChangeListener {
	final SearchValueActivity activity;

	SearchFocusChangeListener(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus)
			activity.searchInput.setText("");
	}
}
