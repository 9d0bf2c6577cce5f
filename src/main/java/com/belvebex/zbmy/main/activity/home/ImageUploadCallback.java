/*
 * After an image upload, hides the progress indicator. On success it calls the page's
 * forum_add_img JavaScript function through webView.loadUrl with the thumbnail and full-size image
 * URLs.
 */
package com.belvebex.zbmy.main.activity.home;

import android.util.Log;

import com.belvebex.zbmy.main.model.UploadWebImgBean;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/**
 * 上传完成回调函数
 */
class ImageUploadCallback implements NetCallBack {
    final BbsFragment bbsFragment;

    ImageUploadCallback(BbsFragment bbsFragment) {
        this.bbsFragment = bbsFragment;
    }

    @Override
    public void onError(Object... objs) {
        bbsFragment.dismissProgress();
        AppTool.tsMsg(bbsFragment.context, objs[0] + "");
    }

    @Override
    public void onSuccess(Object... objs) {
        bbsFragment.dismissProgress();
        // The success toast is shown before the bean is checked, so a null bean leads to both
        // toasts.
        AppTool.tsMsg(bbsFragment.context, "上传成功");
        UploadWebImgBean bean = (UploadWebImgBean) objs[0];
        if (bean != null) {
            // Example: a thumb of a"b becomes forum_add_img("a\"b","…").
            String imageUrl = "javascript:forum_add_img(\""
                    + escapeJs(bean.getThumb()) + "\",\""
                    + escapeJs(bean.getBig()) + "\")";
            bbsFragment.webView.loadUrl(imageUrl);
        } else {
            AppTool.tsMsg(bbsFragment.context, "上传不成功");
        }
        Log.e("bean", "bean==" + bean);
    }

    // 转义后放入 JS 字符串字面量
    private static String escapeJs(String value) {
        // Backslashes are escaped first, so the backslashes added for quotes are not doubled. A
        // null value stays null and is concatenated as the text null.
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
