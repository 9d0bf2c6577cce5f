/*
 * Handles the room-info answer for the shake screen. On success it stores the RoomInfo on the
 * activity and gathers the file paths of its start and end sounds into one list. It starts
 * downloading them into a folder named after the activity id, then fills the background image,
 * cost, name and icon views. A room whose fc_isauth is "1" also opens a code-entry dialog. An
 * error shows the message and closes the screen.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;
import android.view.View;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.RoomInfo;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.net.Task;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RoomInfoCallback implements NetCallBack {

    final NXXCYShakeActivity activity;

    RoomInfoCallback(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... objects) {
        AppTool.tsMsg(activity.context, objects[0] + "");
        activity.finish();
    }

    @Override
    public void onSuccess(Object... objects) {
        // Both the array and its first element must be present. Otherwise the else branch shows a
        // long toast and leaves every view untouched.
        if (ObjTool.isNotNull(objects) && objects[0] != null) {
            activity.roomInfo = (RoomInfo) objects[0];
            // Start sound paths are added before end sound paths. Either list may be absent, in
            // which case it is skipped.
            List<String> urls = new ArrayList<String>();

            if (ObjTool.isNotNull(activity.roomInfo.sound_start)) {
                Iterator<TvSound> iterator = activity.roomInfo.sound_start.iterator();
                while (iterator.hasNext()) {
                    TvSound tvSound = iterator.next();
                    urls.add(tvSound.getFsd_path());
                }
            }

            if (ObjTool.isNotNull(activity.roomInfo.sound_end)) {
                Iterator<TvSound> iterator = activity.roomInfo.sound_end.iterator();
                while (iterator.hasNext()) {
                    TvSound tvSound = iterator.next();
                    urls.add(tvSound.getFsd_path());
                }
            }

            // The folder includes activityId, so each activity's sounds go to their own directory.
            // A null task is handled as nothing to download, and the bundled into sound plays
            // instead.
            Task task = FileManager.instance().downLoadFileToUrls(activity.context, urls, "/cdtv_mobile/cwzx/sound/" + activity.activityId + "/");
            if (task != null) {
                task.addListener(new RoomSoundDownloadListener(this));
                // The download runs by posting the task to the app handler. RoomSoundDownloadListener
                // receives this callback.
                CustomApplication.getAppHandler().post(task);
            } else {
                LogUtils.w("XShakeActivity:获取声音接口成功但是没有下载地址");
                activity.playSound(R.raw.into);
            }

            // 显示背景图片
            CustomApplication.instance.getImageLoader().displayImage(activity.roomInfo.fc_bgimage, activity.bgImageView, CustomApplication.transparentImageOptions, CustomApplication.imageListener);
            // 显示绵羊数量
            activity.ispayView.setText(activity.roomInfo.fc_ispay + " ");
            // 设置活动名称
            activity.nameView.setText(activity.roomInfo.fc_name);

            // A positive fc_ispay, for example 5, shows the cost row and the huodong_wenzi icon. A
            // value of 0 or less hides the row and uses huodong_icon_04.
            if (activity.roomInfo.fc_ispay > 0) {
                activity.iconView.setImageResource(R.drawable.huodong_wenzi);
                activity.ispayLayout.setVisibility(View.VISIBLE);
            } else {
                activity.iconView.setImageResource(R.drawable.huodong_icon_04);
                activity.ispayLayout.setVisibility(View.GONE);
            }

            //需要输入验证码
            if ("1".equals(activity.roomInfo.fc_isauth)) {
                activity.showDialog(Html.fromHtml("请输入验证码"), "确定", "取消");
            }
        } else {
            // Reached when the answer holds no room info.
            AppTool.tlMsg(activity.context, "没有获取到房间信息");
        }
    }
}
