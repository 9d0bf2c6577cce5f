// Stand-in for Baidu map SDK's OnGetRoutePlanResultListener (plain stand-in): receives route search answers.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetDrivingRouteResult(DrivingRouteResult result);
}
