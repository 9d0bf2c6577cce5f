/*
 * WebView value callback for BbsFragment that casts each received value to a Uri and shows it in a
 * short toast on the fragment's context.
 */
package com.belvebex.zbmy.main.activity.home;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

class BbsUploadCallback implements ValueCallback {
    final BbsFragment fragment;

    BbsUploadCallback(BbsFragment fragment) {
        this.fragment = fragment;
    }

    public void showUri(Uri uri) {
        Toast.makeText(fragment.context, "uri==" + uri, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveValue(Object value) {
        // The cast expects a Uri or null; any other value type throws ClassCastException.
        showUri((Uri) value);
    }
}
