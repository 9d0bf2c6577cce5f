/*
 * Merges a fetched page of notices into allBtmConList and refills the list view. When order is
 * "asc" the new items are appended. Otherwise they are placed in front of the existing ones. Both
 * outcomes end the header refresh.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.Collections;

class NoticeBottomListCallBack implements NetCallBack {
	final InteractionNoticeMessageView interactionNoticeView;

	NoticeBottomListCallBack(InteractionNoticeMessageView interactionNoticeView){
		this.interactionNoticeView=interactionNoticeView;
	}
	@Override
	public void onError(Object... args) {
		// A failure only stops the header refresh; no message is shown.
		interactionNoticeView.mPullRefreshScrollView.onHeaderRefreshComplete();
	}

	@Override
	public void onSuccess(Object... args) {
		interactionNoticeView.mPullRefreshScrollView.onHeaderRefreshComplete();
		if (ObjTool.isNotNull(args)) {
			ArrayList backList= (ArrayList) args[0];
			if("asc".equals(interactionNoticeView.order)){
				interactionNoticeView.allBtmConList.addAll(backList);
			}else{
				// index grows by the old list size before the merge. The reverse, add, reverse
				// steps prepend backList in its own order. For example, [a,b] with [x,y] becomes
				// [b,a], then [b,a,y,x], then [x,y,a,b].
				interactionNoticeView.index+=interactionNoticeView.allBtmConList.size();
				Collections.reverse(interactionNoticeView.allBtmConList);
				Collections.reverse(backList);
				interactionNoticeView.allBtmConList.addAll(backList);
				Collections.reverse(interactionNoticeView.allBtmConList);
			}
			//填充聊天ListView数据
			interactionNoticeView.fillBtmConListData(interactionNoticeView.allBtmConList);
		}
	}
}
