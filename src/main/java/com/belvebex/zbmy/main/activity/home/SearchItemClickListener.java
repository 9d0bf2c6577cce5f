/*
 * Item-click handler for SearchValueFragment's keyword list: the tapped string becomes the keyword
 * and is copied into the search box, and a search runs under a tab chosen from the radio group.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.pingwu.R;

import java.util.List;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchValueFragment fragment;
    /**
     * Position indexes straight into this list and each element is cast to String, so it has to
     * match what the list view shows.
     */
    final List list;

    SearchItemClickListener(SearchValueFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        fragment.keyword = (String) list.get(position);
        fragment.searchEdit.setText(fragment.keyword);
        // With the history radio checked the search uses tabTitles[2], otherwise tabTitles[1].
        if (fragment.tabGroup.getCheckedRadioButtonId() == R.id.rd_his) {
            fragment.currentTab = fragment.tabTitles[2];
        } else {
            fragment.currentTab = fragment.tabTitles[1];
        }
        fragment.doSearch();
    }
}
