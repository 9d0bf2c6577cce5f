/*
 * Focus listener for SearchValueFragment's search box that empties its text each time it gains
 * focus; losing focus leaves the text as it is.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchValueFragment fragment;

    SearchFocusListener(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.searchEdit.setText("");
        }
    }
}
