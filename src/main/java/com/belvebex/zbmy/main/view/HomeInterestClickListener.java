/*
 * On tap, if the home view has a uuid, shows the header as refreshing and reloads interest data
 * for that uuid with the extra argument "1", where a header pull passes an empty string.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

import com.ocean.util.ObjTool;

class HomeInterestClickListener implements View.OnClickListener {

    final XHomeViewNew xHomeViewNew;

    HomeInterestClickListener(XHomeViewNew xHomeViewNew) {
        this.xHomeViewNew=xHomeViewNew;
    }

    @Override
    public void onClick(View v) {
        if (ObjTool.isNotNull(xHomeViewNew.uuid)) {
            xHomeViewNew.mPullRefreshScrollView.headerRefreshing();
            xHomeViewNew.loadInterestData(
                    xHomeViewNew.interestListTaskCallBack,
                    xHomeViewNew.uuid, "1");
        }
    }

}
