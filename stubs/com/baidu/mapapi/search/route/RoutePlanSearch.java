// Stand-in for Baidu map SDK's RoutePlanSearch (plain stand-in): answers a driving search on the main
// thread with one straight route from the start node to the end node.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() { }

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        if (l == null || option.from == null || option.to == null) return false;
        final DrivingRouteResult result = new DrivingRouteResult(Collections.singletonList(
                new DrivingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { l.onGetDrivingRouteResult(result); }
        });
        return true;
    }

    public void destroy() { listener = null; }
}
