/*
 * Handles taps on the announcement dialog: the left and right buttons step the shared AnnounceView
 * pager one page at a time and show a toast instead at either end, while the ok button hands
 * control to the view's finishListener.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;

class AnnounceClickListener implements View.OnClickListener {

    final AnnounceView announceView;

    AnnounceClickListener(AnnounceView announceView) {
        this.announceView=announceView;
    }

    @Override
    public void onClick(View view) {
        int currentItem = announceView.viewPager.getCurrentItem();
        switch (view.getId()) {
            case R.id.tvRight:
                // The last valid index is list.size() - 1, so with 3 announcements a right tap on
                // page 2 shows the toast rather than moving.
                if (currentItem == announceView.list.size() - 1) {
                    AppTool.tsMsg(announceView.context, "已是最后一条");
                }else{
                    announceView.viewPager.setCurrentItem(currentItem + 1);
                }
                break;
            case R.id.tvLeft:
                if (currentItem == 0) {
                    AppTool.tsMsg(announceView.context, "已是第一条");
                }else{
                    announceView.viewPager.setCurrentItem(currentItem - 1);
                }
                break;
            case R.id.ok:
                announceView.finishListener.onChannelClick();
                break;

            default:
                break;
        }
    }

}
