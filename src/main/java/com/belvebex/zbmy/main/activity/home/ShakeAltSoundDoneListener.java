/*
 * Media completion listener that sets ShakeFragment.playing back to false, which
 * ShakeStartListener requires before it accepts another shake.
 */
package com.belvebex.zbmy.main.activity.home;

import android.media.MediaPlayer;

class ShakeAltSoundDoneListener implements MediaPlayer.OnCompletionListener {
    final ShakeFragment fragment;

    ShakeAltSoundDoneListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.playing = false;
    }
}
