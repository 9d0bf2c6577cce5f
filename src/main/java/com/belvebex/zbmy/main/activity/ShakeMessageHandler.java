/*
 * Turns handler message codes into actions on the shake screen. Code 1 plays the resolved room
 * sound, 2 plays the bundled into sound and 3 re-enables shaking. Unknown codes are ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Message;

import com.belvebex.zbmy.main.config.MessageHandler;
import com.belvebex.zbmy.pingwu.R;

class ShakeMessageHandler extends MessageHandler {

    final NXXCYShakeActivity activity;

    ShakeMessageHandler(NXXCYShakeActivity activity, Object anchor) {
        super(anchor);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // resolveSound receives sound_now and sound_start. A null result falls back to the
                // bundled into sound, so a sound is played either way.
                String sound = activity.resolveSound(activity.roomInfo.sound_now, activity.roomInfo.sound_start);
                if (sound != null) {
                    activity.playSoundFile(sound);
                } else {
                    activity.playSound(R.raw.into);
                }
                break;
            case 2:
                activity.playSound(R.raw.into);
                break;
            // RoomShakeRunnable posts this 8000 ms after each shake request.
            case 3:
                // 允许再次摇奖
                activity.shakeReady = true;
                break;
        }
    }
}
