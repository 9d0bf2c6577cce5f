/*
 * Key listener for LeftFragmentNew's view that turns a single back-key release into
 * AppTool.exitApk on the fragment's mainActivity.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.KeyEvent;
import android.view.View;

import com.ocean.util.AppTool;

class ExitKeyListener implements View.OnKeyListener {
    final LeftFragmentNew fragment;

    ExitKeyListener(LeftFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Requiring ACTION_UP with repeat count 0 fires once per press, not on key-down or while
        // the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
            AppTool.exitApk(fragment.mainActivity);
        }
        // Returning true consumes every key event that reaches this view, non-back keys included,
        // so none propagate further.
        return true;
    }
}
