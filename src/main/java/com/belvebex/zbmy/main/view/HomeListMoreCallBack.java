/*
 * Appends a further page of home bottom content to allBtmConList and refills the list, ending the
 * footer animation in either case.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeListMoreCallBack implements NetCallBack {

    final XHomeViewNew xHomeViewNew;

    HomeListMoreCallBack(XHomeViewNew xHomeViewNew) {
        this.xHomeViewNew=xHomeViewNew;
    }

    @Override
    public void onError(Object... obj) {
        xHomeViewNew.mPullRefreshScrollView.onFooterRefreshComplete();
        // The footer listener raised currPage before loading, so a failure lowers it again and the
        // next pull asks for the same page.
        xHomeViewNew.currPage--;
    }

    @Override
    public void onSuccess(Object... obj) {
        xHomeViewNew.mPullRefreshScrollView.onFooterRefreshComplete();
        if (ObjTool.isNotNull(obj)) {
            xHomeViewNew.allBtmConList.addAll((ArrayList<ContentStruct>) obj[0]);
            xHomeViewNew.fillBtmConListData(xHomeViewNew.allBtmConList);
        }
    }
}
