/*
 * Radio-group handler that switches SearchValueFragment's keyword list between
 * AppConfig.hotKeywords and the fragment's historyList. The clear button appears only on the
 * history tab and only when historyList passes ObjTool.isNotNull; the hot tab always hides it.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;
import android.widget.RadioGroup;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

class SearchRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SearchValueFragment fragment;

    SearchRadioListener(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rd_hot:
                fragment.clearButton.setVisibility(View.GONE);
                fragment.showResults(AppConfig.hotKeywords);
                break;
            case R.id.rd_his:
                if (ObjTool.isNotNull(fragment.historyList)) {
                    fragment.clearButton.setVisibility(View.VISIBLE);
                } else {
                    fragment.clearButton.setVisibility(View.GONE);
                }
                // historyList is passed even when that check fails, so showResults receives
                // whatever the field currently holds.
                fragment.showResults(fragment.historyList);
                break;
            default:
                break;
        }
    }
}
