/*
 * Receives forward and reverse geocoding results for NXLocationOverlayActivity. Each callback only
 * checks whether a non-null result reports an error other than NO_ERROR.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

class GeoCoderResultListener implements OnGetGeoCoderResultListener {

    final NXLocationOverlayActivity activity;

    GeoCoderResultListener(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // The && short-circuits, so a null result never reaches result.error.
        if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            // 没找到
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            //没找到
        }
    }
}
