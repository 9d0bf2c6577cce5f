/*
 * Opens a live stream for a tapped row of ZbChannelView: the item is taken from the current
 * group's liveList and passed as the serializable "liStruct" extra.
 */
package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.VideoZBActivity;
import com.belvebex.zbmy.main.activity.radio.AudioLivingBroadcastActivity;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.ocean.util.TranTool;

class ZbChannelItemClickListener implements AdapterView.OnItemClickListener {

    final ZbChannelView zbChannelView;

    ZbChannelItemClickListener(ZbChannelView zbChannelView) {
        this.zbChannelView=zbChannelView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiveItemStruct liStruct = zbChannelView.liveList.get(zbChannelView.currPos).liveList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("liStruct", liStruct);
        // currPos picks the screen: group 0 opens VideoZBActivity, group 1 opens
        // AudioLivingBroadcastActivity, and any other value opens nothing.
        if (zbChannelView.currPos == 0) {
            TranTool.toAct(zbChannelView.context, VideoZBActivity.class, bundle);
        } else if (zbChannelView.currPos == 1) {
            TranTool.toAct(zbChannelView.context, AudioLivingBroadcastActivity.class, bundle);
        }
    }

}
