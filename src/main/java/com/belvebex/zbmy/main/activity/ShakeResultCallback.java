/*
 * Handles the server's reply to a shake request. Both paths first stop the shake animation, and an
 * error shows its message in a tip dialog. On success the callback picks a result sound, logs the
 * shake to analytics, and then branches on the prize. A zero count shows the no-prize dialog, an
 * item shows its image, and gold starts an animation and hands the rest to GoldWinRunnable two
 * seconds later.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.Analytics;
import com.jalrirex.protollib.model.ShakeFun;
import com.jalrirex.protollib.model.ShakeResult;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ShakeResultCallback implements NetCallBack {

    ShakeResultCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... t) {
        activity.stopShaking();
        activity.showTipDialog(Html.fromHtml("" + t[0]), "\u786e\u5b9a");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.stopShaking();
        if (ObjTool.isNotNull(obj)) {
            // A downloaded sound is used only when the result names a sound id, the sound info has
            // loaded, and a matching file exists on disk. Otherwise the bundled coin sound plays.
            if (ObjTool.isNotNull(((ShakeResult)obj[0]).soundid) && activity.soundInfo != null && activity.soundInfo.soundResultList != null) {
                String shakePath = activity.findSoundPath(((ShakeResult)obj[0]).soundid, activity.soundInfo.soundResultList);
                if (shakePath != null && FileTool.isFileExist(shakePath)) {
                    activity.playSoundFile(shakePath);
                } else {
                    activity.playRawSound(R.raw.coin);
                }
            } else {
                activity.playRawSound(R.raw.coin);
            }
            ShakeResult result = (ShakeResult)obj[0];
            ShakeFun fun = new ShakeFun();
            fun.setShake_channel(activity.currentChannel.getFc_id());
            // Only the first ten characters of the time value are kept, so a thirteen-digit value
            // loses its last three digits.
            fun.setShake_time(String.valueOf(ClientInfoProvider.getCurrentTime()).substring(0, 10));
            fun.setShake_gift(result);
            Analytics.getInstance().trackAction(activity.context, "\u6447\u6a59\u4e50\u754c\u9762", "shake", JSONObject.toJSONString(fun));
            // num is checked first, so a zero count never reaches the item or gold branches. A
            // nonzero result whose type is neither item nor gold shows no dialog.
            if (result.num == 0L) {
                activity.showNoPrizeDialog(Html.fromHtml("\u5f88\u9057\u61be\uff0c\u6ca1\u4e2d\u5956"), Html.fromHtml(result.message), "\u7ee7\u7eed\u6447\u5956", "\u6211\u7684\u5956\u54c1");
            } else if ("item".equals(result.type) && result.num != 0L) {
                activity.prizeText = result.num + result.name;
                activity.showItemPrizeDialog(result.itemimg, Html.fromHtml(result.message), "\u7ee7\u7eed\u6447\u5956", "\u6211\u7684\u5956\u54c1");
            } else if (result.num != 0L && "gold".equals(result.type)) {
                activity.showGoldAnimation();
                activity.handler.postDelayed(new GoldWinRunnable(this, result), 2000L);
            }
        }
    }

    final NXShakeActivity activity;
}
