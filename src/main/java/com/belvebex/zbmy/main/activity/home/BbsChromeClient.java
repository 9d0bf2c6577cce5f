/*
 * Drives BbsFragment's web view UI. It keeps the first file-chooser callback in
 * bbsFragment.uploadCallback, logs JavaScript alerts with their URL, and shows load progress in
 * the header title until the page is done.
 */
package com.belvebex.zbmy.main.activity.home;

import android.net.Uri;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BbsChromeClient extends WebChromeClient {
    final BbsFragment bbsFragment;

    BbsChromeClient(BbsFragment bbsFragment) {
        this.bbsFragment = bbsFragment;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "");
    }


    /**
     * Only the first callback is kept. While uploadCallback is non-null, later callbacks are
     * dropped until the fragment sets it back to null.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (bbsFragment.uploadCallback == null) {
            bbsFragment.uploadCallback = uploadMsg;
        }
    }

    /**
     * acceptType and capture are ignored; this overload just delegates with an empty type.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, final String acceptType, String capture) {
        openFileChooser(uploadMsg, "");
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.e("url", "url===" + url);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The title shows the percentage while loading; for example, 42 gives "Loading中      42%".
        bbsFragment.headerHolder.headTitleTv.setText("Loading中      " + newProgress + "%");
        // At 100 the progress text set just above is replaced by the fragment's own title.
        if (newProgress == 100) {
            bbsFragment.headerHolder.headTitleTv.setText(bbsFragment.title);
        }
    }
}
