// Stand-in for Baidu map SDK's GeoCoder (plain stand-in, no address book): an address lookup
// answers RESULT_NOT_FOUND, on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() { }

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult(null);
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        final OnGetGeoCoderResultListener l = listener;
        if (l == null) return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                l.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() { listener = null; }
}
