/*
 * Clears isSoundPlaying when a MediaPlayer finishes, which lets ShakeStartListener accept a new
 * shake.
 */
package com.belvebex.zbmy.main.activity;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    PlayerCompletionListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.isSoundPlaying = false;
    }

    final NXShakeActivity activity;
}
