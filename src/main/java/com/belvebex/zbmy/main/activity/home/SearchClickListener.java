/*
 * Click dispatcher for SearchValueFragment that routes on view id: the left header toggles the
 * menu, the right header runs a search, and the clear button wipes the stored history.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

import com.belvebex.zbmy.main.util.data.HistoryStore;
import com.belvebex.zbmy.pingwu.R;

class SearchClickListener implements View.OnClickListener {
    final SearchValueFragment fragment;

    SearchClickListener(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                fragment.toggleMenu();
                break;
            case R.id.headRight:
                // keyword and currentTab are set before doSearch is called, so the search uses the
                // typed text under the first tab title.
                fragment.keyword = fragment.searchEdit.getText().toString();
                fragment.currentTab = fragment.tabTitles[0];
                fragment.doSearch();
                break;
            case R.id.clear_btn:
                HistoryStore.clear();
                // Reloading from HistoryStore after clear keeps historyList in step with storage;
                // the clear button is then hidden and the shown results are cleared.
                fragment.historyList = HistoryStore.load();
                fragment.clearButton.setVisibility(View.GONE);
                fragment.clearResults();
                break;
            default:
                break;
        }
    }
}
