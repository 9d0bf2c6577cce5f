// Stand-in for ShareSDK's Platform (plain stand-in): sign-in and share on one platform. The account
// comes from the system property stub.sharesdk.<NAME>.userId; without a user id,
// authorize() answers onCancel (not signed in). share() records its params in ShareSDK.lastShare.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        public String title, text, url, imageUrl;

        public void setTitle(String title) { this.title = title; }
        public void setText(String text) { this.text = text; }
        public void setUrl(String url) { this.url = url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) { this.name = name; }

    public String getName() { return name; }

    public PlatformDb getDb() { return db; }

    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }

    public void authorize() {
        db.userId = System.getProperty("stub.sharesdk." + name + ".userId");
        answer(ACTION_AUTHORIZING, db.userId != null);
    }

    /**
     * Nothing is posted to the platform as ShareSDK would do; every share, with any params, ends
     * in onComplete.
     */
    public void share(ShareParams params) {
        ShareSDK.lastShare = params;
        answer(ACTION_SHARE, true);
    }

    private void answer(final int action, final boolean complete) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (complete) l.onComplete(Platform.this, action, new HashMap<String, Object>());
                else l.onCancel(Platform.this, action);
            }
        });
    }
}
