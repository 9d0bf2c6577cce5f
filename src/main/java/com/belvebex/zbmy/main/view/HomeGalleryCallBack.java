/*
 * Receives the top gallery items for the home view: the header refresh animation ends in both
 * cases; on success the returned list replaces allGalleryList and refills the gallery, and on
 * error the first value's text is shown as a toast.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class HomeGalleryCallBack implements NetCallBack {

	final XHomeViewNew xHomeViewNew;

	HomeGalleryCallBack(XHomeViewNew xHomeViewNew) {
		this.xHomeViewNew=xHomeViewNew;
	}

	@Override
	public void onError(Object... obj) {
		xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
		AppTool.tsMsg(xHomeViewNew.context, obj[0].toString());
	}

	@Override
	public void onSuccess(Object... obj) {
		xHomeViewNew.mPullRefreshScrollView.onHeaderRefreshComplete();
		if (ObjTool.isNotNull(obj)) {
			xHomeViewNew.allGalleryList = (ArrayList<ContentStruct>) obj[0];
			xHomeViewNew.fillGalleryData(xHomeViewNew.allGalleryList);
		}
	}
}
