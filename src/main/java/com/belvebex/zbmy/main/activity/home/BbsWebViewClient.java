/*
 * Tracks in bbsFragment.currentUrl the last page finished or navigated to; AuthInfoCallback builds
 * its auth URL from that value. Any URL containing /deviceupfile opens the fragment's image
 * chooser, and every other URL is loaded in the same view.
 */
package com.belvebex.zbmy.main.activity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BbsWebViewClient extends WebViewClient {
    final BbsFragment bbsFragment;

    BbsWebViewClient(BbsFragment bbsFragment) {
        this.bbsFragment = bbsFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        bbsFragment.currentUrl = url;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This is set before the check, so an upload link also becomes currentUrl.
        bbsFragment.currentUrl = url;
        if (url != null && url.contains("/deviceupfile")) {// 调用自己相册
            bbsFragment.openImageChooser();
        } else {
            view.loadUrl(url);
        }
        // Returning true marks every URL as handled here, which is why other URLs are loaded
        // explicitly above.
        return true;
    }
}
