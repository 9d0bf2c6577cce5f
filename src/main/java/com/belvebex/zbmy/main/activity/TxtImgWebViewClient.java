/*
 * WebView client for the text-and-image page. Every link tap goes to PopupHelper.openUrl instead
 * of loading in place, and JavaScript is turned on around each load. Resource loads reach the
 * default handler only after a page has finished, through the shared pageLoaded flag.
 */
package com.belvebex.zbmy.main.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.util.LogUtils;

class TxtImgWebViewClient extends WebViewClient {
    final TxtImgActivity activity;
    TxtImgWebViewClient(TxtImgActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //网页跳转
        LogUtils.e("shouldOverrideUrlLoading"+url);
        PopupHelper.openUrl(activity.context, url, "", null);
        // Returning true tells the WebView the navigation has been handled, so the current page
        // stays on screen.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // This flag is set when a page finishes, and onLoadResource checks it before calling
        // super.
        activity.pageLoaded=true;
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    /**   * 加载图片   */
    public void onLoadResource(WebView view, String url) {
        // While pageLoaded is false, resource load notifications skip the default handler.
        if(activity.pageLoaded)
        {
            LogUtils.e("加载图片"+url);
            super.onLoadResource(view, url);
        }

    }
}
