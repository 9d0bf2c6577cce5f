package com.belvebex.zbmy.main.activity.home;

import android.os.Message;

import com.belvebex.zbmy.main.config.MessageHandler;
import com.belvebex.zbmy.pingwu.R;

class ShakeHandler extends MessageHandler {
    final ShakeFragment fragment;

    ShakeHandler(ShakeFragment fragment, Object anchor) {
        super(anchor);
        this.fragment = fragment;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Message 1 plays the entry sound found in soundInfo, or R.raw.into if none is found.
        // Message 2 always plays R.raw.into. Message 3 re-enables shaking and is sent delayed by
        // ShakeRequestTask.
        switch (msg.what) {
            case 1:
                String soundPath = fragment.findSoundPath(fragment.soundInfo.soundEnterNowId, fragment.soundInfo.soundEnterList);
                if (soundPath != null) {
                    fragment.playUrl(soundPath);
                } else {
                fragment.playResource(R.raw.into);
                }
                break;
            case 2:
                fragment.playResource(R.raw.into);
                break;
            case 3:
                fragment.canShake = true;
                break;

            default:
                break;
        }
    }
}
