/*
 * Handles a column tap for JRCDAFragment. It moves the pager, records the index and category, and
 * picks the channel code. Then it loads the page's XHomeViewNew, except for the category named 绵广.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.ChannelUtil;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.ocean.util.LogUtils;
import com.ocean.util.StringTool;

public class JRCDAColumnSelectListener implements ColumnItemView.OnItemSelectedListener {
    final JRCDAFragment jrcdaFragment;

    public JRCDAColumnSelectListener(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct item,
                               final int position) {
        LogUtils.e("jrcd++:" + position);
        // For a changed page, ViewPager.setCurrentItem fires the registered page-change listener,
        // so onPageSelected there may run before the fields below are set.
        jrcdaFragment.viewPager.setCurrentItem(position);
        jrcdaFragment.currentIndex = position;
        jrcdaFragment.currentCategory = jrcdaFragment.categories.get(position);
        // The code comes from ChannelUtil only where shouldUseChannel allows it for this position;
        // otherwise it is empty.
        if (jrcdaFragment.shouldUseChannel(position)) {
            jrcdaFragment.channelCode = ChannelUtil.getChannelCode(jrcdaFragment.context);
        } else {
            jrcdaFragment.channelCode = "";
        }
        // The 绵广 page gets no load and is never cast. Every other page must be an XHomeViewNew, or
        // the cast throws.
        if (!"绵广".equals(jrcdaFragment.currentCategory.getCatname())) {
            XHomeViewNew xHomeView = (XHomeViewNew) jrcdaFragment.pagerAdapter
                    .getPage(position);
            // Passes the catid, the gallery id, the parent name taken from full_path, the page
            // name and the channel code chosen above.
            xHomeView.loadData(jrcdaFragment.categories.get(position)
                            .getCatid(),
                    jrcdaFragment.galleryIdOf(jrcdaFragment.currentCategory),
                    StringTool.getParentCatName(jrcdaFragment.currentCategory
                            .getFull_path()),
                    jrcdaFragment.pageName,
                    jrcdaFragment.channelCode);
        }
    }
}
