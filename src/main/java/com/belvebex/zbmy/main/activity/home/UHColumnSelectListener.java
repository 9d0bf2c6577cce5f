/*
 * On a column tap, moves UHFragment's pager to that position and fills the page there with the
 * category's id, decorated title and the 列表查看 label.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XConPCLHListView;
import com.ocean.util.LogUtils;

public class UHColumnSelectListener implements ColumnItemView.OnItemSelectedListener {
    final UHFragment uhFragment;

    public UHColumnSelectListener(UHFragment uhFragment) {
        this.uhFragment = uhFragment;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct item,
                               final int position) {
        LogUtils.e("jrcd+:" + position);
        uhFragment.viewPager.setCurrentItem(position);
        CategoryStruct categoryStruct = uhFragment.categories.get(position);
        XConPCLHListView page = (XConPCLHListView) uhFragment.pagerAdapter
                .getPage(position);
        // setCurrentItem fires a registered page-change listener such as UHPageChangeListener,
        // which runs this same initCatID. A tap that changes page can therefore initialize it
        // twice.
        page.initCatID(categoryStruct.getCatid(), uhFragment.decorateTitle(categoryStruct.getCatname()), "列表查看");
    }
}
