/*
 * Channel-pick handler for ShakeFragment: a non-null TvInfo becomes currentTv, the channel view is
 * refreshed, and a SoundInfoRequest for its fc_id starts with a SoundListCallback.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.request.SoundInfoRequest;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.view.XChannelChooseView;
import com.ocean.util.ObjTool;

class ShakeChannelClickListener implements XChannelChooseView.OnChannelPaneClickListener {
    final ShakeFragment fragment;

    ShakeChannelClickListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelClick(TvInfo tv) {
        if(ObjTool.isNotNull(tv)) {
            fragment.currentTv = tv;
            fragment.refreshChannelView();
            if ("0".equals(tv.getFc_type())) {
            }
            new SoundInfoRequest(new SoundListCallback(fragment)).execute(tv.getFc_id());
            // ShakeStartListener checks currentChannel before allowing a shake, so picking a
            // channel unlocks shaking; the channel popup is then dismissed. A null tv changes
            // nothing.
            fragment.currentChannel = tv.getFc_id();
            fragment.tvFmPopup.dismiss();
        }
    }
}
