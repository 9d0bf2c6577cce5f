// Stand-in for ShareSDK's PlatformDb (plain stand-in): the signed-in account of a platform.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;

    public String getUserId() { return userId; }
}
