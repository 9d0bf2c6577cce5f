/*
 * Applies a channel picked in NXJPLMActivity's channel popup. The category's name and id become
 * the activity's current filter, the list reloads and the popup closes. A null pick is ignored and
 * leaves the popup open.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.XChannelChooseView_jplm;
import com.ocean.util.ObjTool;

/**
 * Class summary: 弹出框逻辑
 */
class ChannelPaneClickListener implements XChannelChooseView_jplm.OnChannelPaneClickListener {

    final NXJPLMActivity activity;

    ChannelPaneClickListener(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelClick(CategoryStruct category) {
        if (ObjTool.isNotNull(category)) {
            activity.categoryName = category.getCatname();
            activity.categoryId = category.getCatid();
            activity.reloadList();
            activity.channelPopup.dismiss();
        }
    }

}
