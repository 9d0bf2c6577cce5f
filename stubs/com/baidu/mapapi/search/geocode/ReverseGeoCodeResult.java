// Stand-in for Baidu map SDK's ReverseGeoCodeResult (plain stand-in): the type of the app's
// reverse-lookup callback; no lookup is made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
