/*
 * Completion hook with the same body as ShakeSoundCompletionListener. The finished MediaPlayer is
 * ignored, and only the activity's soundPlaying flag is reset.
 */
package com.belvebex.zbmy.main.activity;

import android.media.MediaPlayer;

/**
 * Clearing soundPlaying lets RoomShakeStartListener accept shakes again.
 */
class StartSoundCompletionListener implements MediaPlayer.OnCompletionListener {

    final NXXCYShakeActivity activity;

    StartSoundCompletionListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.soundPlaying = false;
    }
}
