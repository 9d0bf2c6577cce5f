/*
 * Handles the category-list answer for UHFragment. It stores the categories, fills the column
 * strip with them, builds one list page per category, then asks the fragment to refresh its pager.
 * Column taps go to UHColumnSelectListener, which fills the tapped page on demand.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

class CategoryLoadCallback implements NetCallBack {
    final UHFragment uhFragment;

    CategoryLoadCallback(UHFragment uhFragment) {
        this.uhFragment = uhFragment;
    }

    @Override
    public void onError(Object... objs) {
        uhFragment.dismissProgress();
        AppTool.tsMsg(uhFragment.context, objs[0] + "");
    }

    @Override
    public void onSuccess(Object... objs) {
        uhFragment.dismissProgress();
        // loaded is set before the null check, so an empty answer still counts as loaded.
        uhFragment.loaded = true;
        if (ObjTool.isNotNull(objs)) {
            // Unchecked cast: the first result must be a list of CategoryStruct.
            uhFragment.categories = (List<CategoryStruct>) objs[0];
            // The column height is passed in dip: the dp30 pixel offset is converted back, so at
            // density 2 the 60 px give 30.
            uhFragment.columnView.initColumn(uhFragment.categories,
                    DimenUtil.px2dip(uhFragment.context, uhFragment.context.getResources().getDimensionPixelOffset(R.dimen.dp30)),
                    new UHColumnSelectListener(uhFragment));
            // Each answer makes its own pages and a new adapter over them, since the pager may be a
            // new view; the pages of an earlier answer stay with the adapter that shows them.
            uhFragment.pages = new ArrayList<View>();
            uhFragment.pagerAdapter = null;
            for (int i = 0; i < uhFragment.categories.size(); i++) {
                XConPCLHListView page = new XConPCLHListView(uhFragment.context);
                // Only page 0 is filled now. With three categories, pages 1 and 2 stay empty until
                // UHColumnSelectListener or UHPageChangeListener calls initCatID on them.
                if (i == 0) {
                    page.initCatID(uhFragment.categories.get(i).getCatid(), uhFragment.decorateTitle(uhFragment.categories.get(i).getCatname()), "列表查看");
                }
                uhFragment.pages.add(page);
            }
            uhFragment.refreshPager();
        }
    }
}
