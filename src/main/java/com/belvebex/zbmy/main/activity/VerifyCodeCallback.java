/*
 * Handles the result of the code check. Status 1 shows success and, for a paid room, a confirm
 * dialog stating the per-shake cost. Any other status shows an error and reopens the code dialog.
 * A request error shows a long toast.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class VerifyCodeCallback implements NetCallBack {

    final ShakeVerifyPopupListener listener;

    VerifyCodeCallback(ShakeVerifyPopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Object... objects) {
        AppTool.tlMsg(listener.activity.context, objects[0] + "");
    }

    @Override
    public void onSuccess(Object... objects) {
        int status = (Integer) objects[0];
        if (status == 1) {
            AppTool.tsMsg(listener.activity.context, "验证成功！");

            if (listener.activity.roomInfo.fc_ispay > 0) {
                // With fc_ispay 3 the message names 3 per shake, with the number wrapped in a red
                // font tag. For a room with fc_ispay of 0 or less, no dialog follows the success
                // toast.
                listener.activity.showConfirmDialog(Html.fromHtml("摇奖提示"), Html.fromHtml("每次摇奖将消耗<font color=\"#e22d1e\">" + listener.activity.roomInfo.fc_ispay + "</font>个小绵羊"), "继续摇奖", "取消摇奖");
            }
        } else {
            AppTool.tsMsg(listener.activity.context, "验证出错,请重新输入！");
            listener.activity.showDialog(Html.fromHtml("请输入"), "确定", "取消");
        }
    }
}
