/*
 * Works like the plain refresh callback but chained: after the bottom list comes back, on success
 * or failure, it starts loadTopGalleryData so the gallery refresh follows the list refresh. On
 * success isPullFresh is set and the returned list replaces allBtmConList before the refill.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeListRefreshWithTopCallBack implements NetCallBack {

    final XHomeViewNew xHomeViewNew;

    HomeListRefreshWithTopCallBack(XHomeViewNew xHomeViewNew) {
        this.xHomeViewNew=xHomeViewNew;
    }

    @Override
    public void onError(Object... obj) {
        xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
        xHomeViewNew.loadTopGalleryData();
    }

    @Override
    public void onSuccess(Object... obj) {
        xHomeViewNew.isPullFresh = true;
        xHomeViewNew.loadTopGalleryData();
        xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            xHomeViewNew.allBtmConList = (ArrayList<ContentStruct>) obj[0];
            xHomeViewNew.fillBtmConListData(xHomeViewNew.allBtmConList);
        }
    }
}
