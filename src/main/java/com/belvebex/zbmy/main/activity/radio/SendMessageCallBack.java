/*
 * Finishes an upload for AudioMessageActivity. On either outcome it hides the loading indicator
 * and posts to the first pager page. An error sends type "2" with the local image path; a success
 * sends type "3" with the first returned parameter.
 */
package com.belvebex.zbmy.main.activity.radio;

import com.belvebex.zbmy.main.view.InteractionUserMessageView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class SendMessageCallBack implements NetCallBack {

    final AudioMessageActivity activity;

    SendMessageCallBack(AudioMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        activity.dismissLoading();
        // Concatenating with the empty string turns a null first parameter into the text "null"
        // rather than failing.
        AppTool.tsMsg(activity.context, "" + params[0]);
        /**
         * 本地图片上传出错
         */
        ((InteractionUserMessageView) activity.pagerAdapter
                .getPage(0)).sendMessage("2", activity.imagePath,
                false);
    }

    @Override
    public void onSuccess(Object... params) {
        activity.dismissLoading();
        ((InteractionUserMessageView) activity.pagerAdapter
                .getPage(0)).sendMessage("3", params[0] + "",
                false);
    }
}
