/*
 * Exits the app when Back is released on the view. Key repeats are ignored, so one press acts
 * once.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.KeyEvent;
import android.view.View;

import com.ocean.util.AppTool;

class LeftBackKeyListener implements View.OnKeyListener {
    final LeftFragment leftFragment;

    LeftBackKeyListener(LeftFragment leftFragment) {
        this.leftFragment = leftFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
            AppTool.exitApk(leftFragment.mainActivity);
        }
        // Returning true for every key means the view consumes all key events, Back's down event
        // included.
        return true;
    }
}
