/*
 * Responds to a pull-down on the header of the interaction list. It takes the fm_id of the first
 * loaded item as the anchor, sets the order to desc, and reloads through the view's list callback.
 */
package com.belvebex.zbmy.main.view;

import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

/**  
 * 监听顶部下拉刷新
 */

class InteractionHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	final InteractionNoticeMessageView view ;
	
	InteractionHeaderRefreshListener(InteractionNoticeMessageView v){
		view = v;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView refreshView) {
		// If either check fails, fmid and order keep the values they already hold, and the reload
		// still runs.
		if(ObjTool.isNotNull( view.allBtmConList)&&ObjTool.isNotNull( view.allBtmConList.get(0))){
			view.fmid = view.allBtmConList.get(0).getFm_id();
			view.order = "desc";
		}
		
		view.loadBtmConData(view.btmListCallBack, view.order);


	}
	
}
