/*
 * Refreshes ShakeFragment's TV/FM view and then opens its channel popup.
 */
package com.belvebex.zbmy.main.activity.home;

class ShakeChannelPopupTask implements Runnable {
    final ShakeFragment fragment;

    ShakeChannelPopupTask(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The TV/FM view is refreshed before the popup is shown.
        fragment.showTvFm();
        fragment.showTvPopup();

    }
}
