/*
 * Connects the channel pane to NXShakeActivity's state. currentChannel and channelId come from the
 * chosen TvInfo, and SoundInfoCallback continues on the activity once the channel's sound info
 * arrives.
 */
package com.belvebex.zbmy.main.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.request.SoundInfoRequest;
import com.belvebex.zbmy.main.view.XChannelChooseView;
import com.ocean.util.ObjTool;

class ShakeChannelClickListener implements XChannelChooseView.OnChannelPaneClickListener {

    ShakeChannelClickListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    /**
     * A null channel is ignored. Otherwise the choice is stored and shown, the click is tracked,
     * sound info is requested and the popup closes.
     */
    @Override
    public void onChannelClick(TvInfo info) {
        if (ObjTool.isNotNull(info)) {
            activity.currentChannel = info;
            activity.updateChannelView();
            // Both branches set the same label and send the same event, so fc_type does not change
            // the tracking.
            if ("0".equals(info.getFc_type())) {
                // The label is fc_short directly followed by fc_name; a short name "A" and a name
                // "B" give "AB".
                activity.clickEvent.setLabel((new StringBuilder()).append(info.getFc_short()).append(info.getFc_name()).toString());
                // clickEvent belongs to the activity, so the label set here stays on it until the
                // next click sets another.
                Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickEvent));
            } else {
                activity.clickEvent.setLabel((new StringBuilder()).append(info.getFc_short()).append(info.getFc_name()).toString());
                Analytics.getInstance().trackAction(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickEvent));
            }
            (new SoundInfoRequest(new SoundInfoCallback(activity))).execute(info.getFc_id());
            // ShakeStartListener refuses to shake until channelId passes ObjTool.isNotNull.
            activity.channelId = info.getFc_id();
            // Closing the popup is the last step, after the state and request are in place.
            activity.channelPopup.dismiss();
        }
    }

    final NXShakeActivity activity;
}
