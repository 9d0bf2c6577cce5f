/*
 * Keeps the award screen's pager in step with its column strip: when a column item is picked, the
 * pager jumps to that position and the activity refreshes the page there.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;

public class AwardColumnSelectListener implements ColumnItemView.OnItemSelectedListener {

    public AwardColumnSelectListener(NXUserAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct struct, int position) {
        activity.viewPager.setCurrentItem(position);
        activity.updatePage(position);
    }

    final NXUserAwardActivity activity;
}
