// Stand-in for Tencent MTA's StatService (plain stand-in): sends and keeps nothing.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public final class StatService {
    private StatService() { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) { }
}
