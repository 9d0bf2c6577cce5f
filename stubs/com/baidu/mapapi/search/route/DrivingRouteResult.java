// Stand-in for Baidu map SDK's DrivingRouteResult (plain stand-in): the routes a driving search found.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> lines;

    DrivingRouteResult(List<DrivingRouteLine> lines) { this.lines = lines; }

    public List<DrivingRouteLine> getRouteLines() { return lines; }
}
