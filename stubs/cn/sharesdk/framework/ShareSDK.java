// Stand-in for ShareSDK's ShareSDK entry (plain stand-in): hands out platforms by name and keeps the
// last share made (lastShare) for tests to read.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {
    public static volatile Platform.ShareParams lastShare;

    private ShareSDK() { }

    public static Platform getPlatform(Context context, String name) { return new Platform(name); }
}
