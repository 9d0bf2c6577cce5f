/*
 * Handles shake-screen messages for NXShakeActivity. Messages 1 and 2 play sounds, and message 3
 * allows a new shake request. Any other what value is ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Message;

import com.belvebex.zbmy.main.config.MessageHandler;
import com.belvebex.zbmy.pingwu.R;

class ShakeHandler extends MessageHandler {

    final NXShakeActivity activity;

    ShakeHandler(NXShakeActivity activity, Object target) {
        super(target);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        String soundPath;
        switch (msg.what) {
            case 1:
                // For message 1, a custom entry sound is looked up from soundInfo. When
                // getSoundPath returns null, the built-in R.raw.into sound plays instead.
                soundPath = NXShakeActivity.getSoundPath(activity,
                        activity.soundInfo.soundEnterNowId, activity.soundInfo.soundEnterList);
                if (soundPath != null) {
                    activity.playSoundFile(soundPath);
                } else {
                    NXShakeActivity.playSound(activity, R.raw.into);
                }
                break;
            case 2:
                // Message 2 always plays the built-in sound, skipping the lookup.
                NXShakeActivity.playSound(activity, R.raw.into);
                break;
            case 3:
                // Message 3 only sets the flag back to true; nothing is played.
                activity.canRequestShake = true;
                break;
        }
    }
}
