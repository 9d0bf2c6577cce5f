/*
 * Handles a channel pick for CSFragment. It stores the channel's name and id, refreshes the list,
 * then closes the popup. A null channel changes nothing and leaves the popup open.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.XChannelChooseView_jplm;
import com.ocean.util.ObjTool;

class CSChannelClickListener implements XChannelChooseView_jplm.OnChannelPaneClickListener {
    final CSFragment csFragment;

    CSChannelClickListener(CSFragment csFragment) {
        this.csFragment = csFragment;
    }

    @Override
    public void onChannelClick(CategoryStruct channel) {
        if (ObjTool.isNotNull(channel)) {
            csFragment.catName = channel.getCatname();
            csFragment.catId = channel.getCatid();
            csFragment.refreshList();
            csFragment.channelPopup.dismiss();
        }
    }
}
