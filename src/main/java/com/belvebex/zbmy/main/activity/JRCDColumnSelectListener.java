/*
 * Handles a tap on a column tab of NXJRCDActivity. It moves the pager, records the current index
 * and category, picks the device id for the column and asks that column's page to load. This
 * repeats the work of NXJRCDActivity.selectPage, so the two must stay in step. When the position
 * changes, setCurrentItem also fires JRCDPageChangeListener, which runs selectPage for the same
 * position.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.jalrirex.protollib.util.DeviceUtils;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.ocean.util.StringTool;

/**
 * Keeps the pager, current index, category and device id in step with the column the user picks.
 */
public class JRCDColumnSelectListener implements ColumnItemView.OnItemSelectedListener {

    final NXJRCDActivity activity;

    public JRCDColumnSelectListener(NXJRCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct categoryStruct, int position) {
        activity.viewPager.setCurrentItem(position);
        activity.currentIndex = position;
        activity.currentCategory = activity.categories.get(position);
        // Reset to an empty string when not used, so an id from an earlier column never carries
        // over.
        if (NXJRCDActivity.shouldUseDeviceId(activity, position)) {
            activity.deviceId = DeviceUtils.getDeviceId(activity.context);
        } else {
            activity.deviceId = "";
        }
        // The page at this position is cast to XHomeViewNew.
        XHomeViewNew page = (XHomeViewNew) activity.pageContainer.getPage(position);
        // position must be within categories, which holds one entry per pager page.
        String catId = activity.categories.get(position).getCatid();
        String slideCatId = NXJRCDActivity.getSlideCatId(activity, activity.currentCategory);
        page.loadData(catId, slideCatId, StringTool.getParentCatName(activity.currentCategory.getFull_path()), activity.pageName, activity.deviceId);
    }
}
