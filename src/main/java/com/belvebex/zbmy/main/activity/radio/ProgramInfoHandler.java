/*
 * Built with the no-argument Handler constructor, it binds to the looper of the thread that
 * creates it. Any message, whatever its what value, hides the loading indicator and reloads
 * program info for the current channel. It then fills the intro, channel-name, host and
 * now-playing texts, and asks the shared image loader to show the host avatar. Completion of that
 * load starts the avatar animation through HostAvatarLoadingListener.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.os.Handler;
import android.os.Message;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.ocean.util.StringTool;

class ProgramInfoHandler extends Handler {

    final AudioLivingBroadcastActivity activity;

    ProgramInfoHandler(AudioLivingBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        // getProgramInfo must return a non-null object here, since its getters are called right
        // after.
        activity.programInfo = activity.getProgramInfo(activity.channel);
        activity.programIntroText.setText(StringTool.getNoNullString(activity
                .programInfo.getProgram_intro()));
        activity.channelNameText.setText(
                StringTool.getNoNullString(activity.channel.getFc_name()));
        // The host and now-playing lines are set only for non-blank values; otherwise those views
        // keep their earlier text.
        if (activity.programInfo.getHost_name() != null
                && activity.programInfo.getHost_name().trim().length() > 0) {
            activity.hostNameText.setText("主播："
                    + activity.programInfo.getHost_name());
        }
        if (activity.programInfo.getProgram_disname() != null
                && activity.programInfo.getProgram_disname().trim().length() > 0) {
            activity.nowPlayingText.setText("正在播放："
                    + activity.programInfo.getProgram_disname());
        }
        CustomApplication.instance.getImageLoader().displayImage(
                activity.programInfo.getHost_avatar(), activity.hostAvatarImage,
                CustomApplication.videoImageOptions,
                new HostAvatarLoadingListener(activity));
    }
}
