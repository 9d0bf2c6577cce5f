// Stand-in for Tencent MTA's StatService (plain stand-in): sends nothing; keeps the last custom event.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public final class StatService {
    public static volatile String lastEventId;
    public static volatile Properties lastEventProperties;

    private StatService() { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        lastEventProperties = properties;
        lastEventId = eventId;
    }
}
