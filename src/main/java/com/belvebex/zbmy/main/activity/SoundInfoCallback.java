/*
 * Fetches the channel's sound set and starts downloading it. On success it stores the sound info
 * on the activity, gathers the path of every enter sound and every result sound into one list, and
 * asks FileManager for a download task. SoundDownloadListener then reports the outcome through the
 * handler. An error, an empty reply or a missing task each fall back to the bundled into sound.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.model.TvSoundInfo;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SoundInfoCallback implements NetCallBack {

    SoundInfoCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... t) {
        LogUtils.e("XShakeActivity:\u83b7\u53d6\u58f0\u97f3\u63a5\u53e3\u5931\u8d25");
        activity.playRawSound(R.raw.into);
    }

    @Override
    public void onSuccess(Object... t) {
        if (t != null && t[0] != null) {
            activity.soundInfo = (TvSoundInfo)t[0];
            List<String> downloadUrls = new ArrayList<String>();
            if (activity.soundInfo.soundEnterList != null) {
                TvSound sound;
                // The add sits in the loop's update clause, so it runs after each body has fetched
                // its sound. Each entry's path is appended once, duplicates included.
                for (Iterator<TvSound> iterator = activity.soundInfo.soundEnterList.iterator(); iterator.hasNext(); downloadUrls.add(sound.getFsd_path())) {
                    sound = iterator.next();
                }

            }
            if (activity.soundInfo.soundResultList != null) {
                TvSound sound;
                for (Iterator<TvSound> iterator1 = activity.soundInfo.soundResultList.iterator(); iterator1.hasNext(); downloadUrls.add(sound.getFsd_path())) {
                    sound = iterator1.next();
                }

            }
            // The target folder ends with the channel id and a slash, so id 12 gives
            // /media_mobile/cwzx/sound/12/, keeping each channel's files in a separate folder.
            Task task = FileManager.instance().downLoadFileToUrls(activity.context, downloadUrls, "/media_mobile/cwzx/sound/" + activity.currentChannel.getFc_id() + "/");
            if (task != null) {
                task.addListener(new SoundDownloadListener(this));
                CustomApplication.getAppHandler().post(task);
            } else {
                LogUtils.w("XShakeActivity:\u83b7\u53d6\u58f0\u97f3\u63a5\u53e3\u6210\u529f\u4f46\u662f\u6ca1\u6709\u4e0b\u8f7d\u5730\u5740");
                activity.playRawSound(R.raw.into);
            }
        } else {
            LogUtils.e("XShakeActivity:\u83b7\u53d6\u58f0\u97f3\u63a5\u53e3\u6210\u529f\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
            activity.playRawSound(R.raw.into);
        }
    }

    final NXShakeActivity activity;
}
