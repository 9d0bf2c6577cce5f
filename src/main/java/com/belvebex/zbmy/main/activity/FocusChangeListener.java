package com.belvebex.zbmy.main.activity;

import android.view.View;

/**
 * Clears the search input whenever it gains focus.
 */
class FocusChangeListener implements View.OnFocusChangeListener {
	final SearchValueActivity activity;

	FocusChangeListener(SearchValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus)
			activity.searchInput.setText("");
	}
}
