// Stand-in for Tencent MTA's StatConfig (plain stand-in): accepts the settings, sends nothing.
package com.tencent.stat;

import android.content.Context;

public final class StatConfig {
    private StatConfig() { }

    public static void setInstallChannel(Context context, String channel) { }
    public static void setAppKey(Context context, String key) { }
    public static void setDebugEnable(boolean enable) { }
    public static void setAutoExceptionCaught(boolean enable) { }
    public static void setStatSendStrategy(StatReportStrategy strategy) { }
}
