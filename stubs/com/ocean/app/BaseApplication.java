// Stand-in for the ocean vendor library's BaseApplication: the app's Application base, holding the user agent sent with web links.
package com.ocean.app;

import android.app.Application;

public class BaseApplication extends Application {
    /** Never null; filled from the platform's http.agent when the application starts. */
    public static String USER_AGENT = "";

    @Override
    public void onCreate() {
        super.onCreate();
        String ua = System.getProperty("http.agent");
        if (ua != null) USER_AGENT = ua;
    }
}
