/*
 * When UHFragment's pager settles on a new page, slides the column strip to match and fills that
 * page's list with the category at the same index. Pages that CategoryLoadCallback built empty are
 * filled this way when first shown.
 */
package com.belvebex.zbmy.main.activity.home;

import android.support.v4.view.ViewPager;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHPageChangeListener implements ViewPager.OnPageChangeListener {
    final UHFragment uhFragment;

    public UHPageChangeListener(UHFragment uhFragment) {
        this.uhFragment = uhFragment;
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.e("jrcd:" + position);
        uhFragment.columnView.slidingAround(position);
        // This relies on pages and categories sharing indices, since CategoryLoadCallback adds one
        // page per category in order.
        CategoryStruct categoryStruct = uhFragment.categories.get(position);
        XConPCLHListView page = (XConPCLHListView) uhFragment.pagerAdapter
                .getPage(position);
        // This runs on every selection, so returning to a page calls initCatID on it again.
        page.initCatID(categoryStruct.getCatid(), uhFragment.decorateTitle(categoryStruct.getCatname()), "列表查看");
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
