// Stand-in for Baidu location SDK's LocationClient (plain stand-in): reports the position set by
// the system properties stub.location.lat / stub.location.lng (default 31.4677, 104.6796) to its
// listeners on the main thread when started or asked.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() { started = false; }

    /** Posts one fix to every listener; answers 0 when started, 1 otherwise (nothing is sent). */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(new Runnable() {
            public void run() {
                if (!started) return;
                BDLocation location = new BDLocation();
                location.setLatitude(Double.parseDouble(System.getProperty("stub.location.lat", "31.4677")));
                location.setLongitude(Double.parseDouble(System.getProperty("stub.location.lng", "104.6796")));
                location.setRadius(30f);
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) l.onReceiveLocation(location);
            }
        });
        return 0;
    }
}
