// Stand-in for Baidu location SDK's BDLocationListener (plain stand-in): receives location fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
