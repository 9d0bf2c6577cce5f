// Stand-in for Baidu map SDK's OverlayOptions (plain stand-in): base of what can be put on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
