package com.belvebex.zbmy.main.activity;

import android.media.MediaPlayer;

class ShakeCompletionListener implements MediaPlayer.OnCompletionListener {

    final NXShakeActivity activity;

    ShakeCompletionListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clears isSoundPlaying when the player reaches the end of the file.
        activity.isSoundPlaying = false;
    }
}
