/*
 * Whenever the popup it is set on closes, for any reason, this puts csFragment's arrow icon back
 * to the downward drawable.
 */
package com.belvebex.zbmy.main.activity.home;

import android.widget.PopupWindow;

import com.belvebex.zbmy.pingwu.R;

class CSDismissListener implements PopupWindow.OnDismissListener {
    final CSFragment csFragment;

    CSDismissListener(CSFragment csFragment) {
        this.csFragment = csFragment;
    }

    @Override
    public void onDismiss() {
        csFragment.arrowIcon.setImageResource(R.drawable.array_jplm_down);
    }
}
