/*
 * Message handler tied to an NXLQCGActivity, whose onHandleMessage body is empty, so it acts on no
 * message.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Message;

import com.belvebex.zbmy.main.config.MessageHandler;

class CallbackHandler extends MessageHandler {

    final NXLQCGActivity activity;

    CallbackHandler(NXLQCGActivity activity, Object target) {
        super(target);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {

    }
}
