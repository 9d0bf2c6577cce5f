/*
 * Handles the station sound list for ShakeFragment. It stores the list as soundInfo, collects the
 * paths of the enter sounds and then the result sounds, and starts one download of all of them
 * into a folder per station. SoundDownloadListener reports the outcome to the fragment's handler.
 * When the request fails, returns nothing or yields no task, the built-in into sound plays.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.model.TvSoundInfo;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音列表回调，下载进入音和结果音
 */
class SoundListCallback implements NetCallBack {
    final ShakeFragment shakeFragment;

    SoundListCallback(ShakeFragment shakeFragment) {
        this.shakeFragment = shakeFragment;
    }

    @Override
    public void onError(Object... objs) {
        LogUtils.e("XShakeActivity:获取声音接口失败");
        shakeFragment.playResource(R.raw.into);
    }

    @Override
    public void onSuccess(Object... objs) {
        if (objs == null || objs[0] == null) {
            LogUtils.e("XShakeActivity:获取声音接口成功返回数据为空");
            shakeFragment.playResource(R.raw.into);
        } else {
            // Stored before the download starts, so ShakeResultCallback can look up result sounds
            // at once and fall back to the coin sound until a file exists.
            shakeFragment.soundInfo = (TvSoundInfo) objs[0];
            List<String> soundsPath = new ArrayList<>();
            if (shakeFragment.soundInfo.soundEnterList != null) {
                for (TvSound sound : shakeFragment.soundInfo.soundEnterList) {
                    soundsPath.add(sound.getFsd_path());
                }
            }
            if (shakeFragment.soundInfo.soundResultList != null) {
                for (TvSound sound : shakeFragment.soundInfo.soundResultList) {
                    soundsPath.add(sound.getFsd_path());
                }
            }

            // The folder is keyed by station; for example, fc_id 7 saves to
            // /cdtv_mobile/cwzx/sound/7/.
            Task task = FileManager.instance().downLoadFileToUrls(
                    shakeFragment.context, //上下文
                    soundsPath,   //下载的地址，可以下载多个
                    "/cdtv_mobile/cwzx/sound/"+shakeFragment.currentTv.getFc_id()+"/");   //保存地址

            if (null != task) {
                task.addListener(new SoundDownloadListener(this));
                // The listener is attached before the task is posted, so an early outcome is not
                // missed.
                CustomApplication.getAppHandler().post(task);
            } else {
                LogUtils.w("XShakeActivity:获取声音接口成功但是没有下载地址");
                //直接播放数据进入音乐
                shakeFragment.playResource(R.raw.into);
            }

        }
    }
}
