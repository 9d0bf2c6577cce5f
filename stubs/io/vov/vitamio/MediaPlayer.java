// Stand-in for Vitamio's MediaPlayer (plain stand-in, no decoding): keeps the player's state and
// plays a silent track whose length in ms is the system property stub.media.duration (default
// 180000), with its callbacks on the main thread.
package io.vov.vitamio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class MediaPlayer {
    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = new Runnable() {
        public void run() {
            position = duration;
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(MediaPlayer.this);
        }
    };
    private OnCompletionListener onCompletion;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private Uri source;
    private boolean prepared, playing;
    private long duration, position, startedAt;

    public MediaPlayer(Context context) {
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        if (uri == null) throw new IllegalArgumentException("uri");
        source = uri;
    }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public void setScreenOnWhilePlaying(boolean screenOn) { }
    /** The surface the video would be drawn on (nothing is decoded here). */
    public void setDisplay(android.view.SurfaceHolder holder) { }
    public void setBufferSize(long bufferSize) { }

    /** Without a data source the error listener hears (1, 0); otherwise the track is prepared. */
    public void prepareAsync() {
        final Uri requested = source;
        handler.post(new Runnable() {
            public void run() {
                if (requested != source) return;
                if (requested == null) {
                    if (onError != null) onError.onError(MediaPlayer.this, 1, 0);
                    return;
                }
                duration = Long.parseLong(System.getProperty("stub.media.duration", "180000"));
                prepared = true;
                if (onPrepared != null) onPrepared.onPrepared(MediaPlayer.this);
            }
        });
    }

    public void start() {
        if (!prepared || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, duration - position);
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    public void stop() {
        pause();
        prepared = false;
        position = 0;
    }

    public void reset() {
        stop();
        source = null;
        duration = 0;
    }

    public void release() {
        reset();
        onCompletion = null;
        onPrepared = null;
        onError = null;
    }

    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, duration));
        if (wasPlaying) start();
    }

    public boolean isPlaying() { return playing; }

    public long getDuration() { return duration; }

    public long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }
}
