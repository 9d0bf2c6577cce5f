/*
 * Handles the shake draw answer for ShakeFragment. It stops the shake, plays a result sound, then
 * shows the outcome. The sound is the station's result sound matching soundid when its file
 * exists, else the coin resource. No win shows a two-button dialog, an item prize an icon dialog,
 * and a gold prize an animation popup followed by GoldRewardRunnable.
 */
package com.belvebex.zbmy.main.activity.home;

import android.text.Html;

import com.jalrirex.protollib.model.ShakeResult;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * 摇一摇结果回调
 */
class ShakeResultCallback implements NetCallBack {
    final ShakeFragment shakeFragment;

    ShakeResultCallback(ShakeFragment shakeFragment) {
        this.shakeFragment = shakeFragment;
    }

    @Override
    public void onError(Object... objs) {
        shakeFragment.stopShake();
        // The error value is rendered as HTML in a one-button dialog.
        shakeFragment.showOneButtonDialog(Html.fromHtml("" + objs[0]), "确定");
    }

    @Override
    public void onSuccess(Object... objs) {
        shakeFragment.stopShake();

        if (ObjTool.isNotNull(objs)) {

            // soundInfo and its result list come from SoundListCallback; before that answer
            // arrives they are null and the coin sound plays.
            if (ObjTool.isNotNull(((ShakeResult) objs[0]).soundid) && shakeFragment.soundInfo != null
                    && shakeFragment.soundInfo.soundResultList != null) {
                //通过了解当前电台是否有摇晃结果音  取出音频  进行播放
                String path = shakeFragment.findSoundPath(((ShakeResult) objs[0]).soundid, shakeFragment.soundInfo.soundResultList);
                if (path != null && FileTool.isFileExist(path)) {
                    shakeFragment.playUrl(path);
                } else {
                    shakeFragment.playResource(R.raw.coin);
                }
            } else {
                shakeFragment.playResource(R.raw.coin);
            }
            ShakeResult shakeResult = (ShakeResult) objs[0];
            // num 0 is checked first. A nonzero prize whose type is neither item nor gold plays
            // its sound but shows nothing.
            if (shakeResult.num == 0) {
                //没中奖
                shakeFragment.showTwoButtonDialog(
                        Html.fromHtml("很遗憾，没中奖"),
                        Html.fromHtml(shakeResult.message), "继续摇奖", "我的奖品");
            } else if ("item".equals(shakeResult.type) && shakeResult.num != 0) {
                //中奖的是物品
                shakeFragment.prizeText = shakeResult.num + shakeResult.name;
                shakeFragment.showIconDialog(shakeResult.itemimg,
                        Html.fromHtml(shakeResult.message), "继续摇奖", "我的奖品");
            } else if (shakeResult.num != 0 && "gold".equals(shakeResult.type)) {
                //中奖的是黄金
                shakeFragment.showAnimationPopup();
                // Example: num 3 of type gold shows the popup; 2000 ms later the runnable closes
                // it, shows the dialog and adds 3 to the balance.
                shakeFragment.handler.postDelayed(new GoldRewardRunnable(this, shakeResult), 2000);
            }
        }

    }
}
