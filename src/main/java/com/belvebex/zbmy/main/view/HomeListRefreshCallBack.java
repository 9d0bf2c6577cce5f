/*
 * Handles a home header refresh of the bottom list: it sets isPullFresh, ends the header animation
 * and, on success, replaces allBtmConList with the returned list rather than appending, then
 * refills. On error only the animation ends and the old list stays.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeListRefreshCallBack implements NetCallBack {

    final XHomeViewNew xHomeViewNew;

    HomeListRefreshCallBack(XHomeViewNew xHomeViewNew) {
        this.xHomeViewNew=xHomeViewNew;
    }

    @Override
    public void onError(Object... obj) {
        xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
    }

    @Override
    public void onSuccess(Object... obj) {
        xHomeViewNew.isPullFresh = true;
        xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            xHomeViewNew.allBtmConList = (ArrayList<ContentStruct>) obj[0];
            xHomeViewNew.fillBtmConListData(xHomeViewNew.allBtmConList);
        }
    }
}
