/*
 * Handles a pull-down load of older user messages. It ends the refresh and, on error, toasts
 * args[0]. On success it puts the fetched messages in front of allBtmConList, then adds each
 * message to showList followed by a time item, and refills the list.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.main.util.date.TimeLabel;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.Collections;

class UserMessageRefreshCallBack implements NetCallBack{
	final InteractionUserMessageView userView;

	UserMessageRefreshCallBack(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void onError(Object... args) {
		userView.mPullRefreshScrollView.onRefreshComplete();
		AppTool.tsMsg(userView.context, "" + args[0]);
	}

	@Override
	public void onSuccess(Object... args) {
		// isPullFresh is set only on success, before the null checks, so it is set even when no
		// data arrives.
		userView.isPullFresh=true;
		userView.mPullRefreshScrollView.onRefreshComplete();
		if (ObjTool.isNotNull(args)) {
			if(ObjTool.isNotNull(args[0])) {
				ArrayList<InteractionMessage> backList= (ArrayList<InteractionMessage>) args[0];
				// index grows by the previous size. The reverse-add-reverse sequence puts
				// backList, in its own order, ahead of the existing messages.
				userView.index+=userView.allBtmConList.size();
				Collections.reverse(userView.allBtmConList);
				Collections.reverse(backList);
				userView.allBtmConList.addAll(backList);
				Collections.reverse(userView.allBtmConList);

				// The label text is computed once and shared by every time item in this pass.
				String timeText = TimeLabel.text();
				for(int i=0; i< userView.allBtmConList.size(); i++){
					//动态加时间段，每条消息一个独立的时间项
					InteractionMessage msg = new InteractionMessage();
					msg.setFm_type("3");
					msg.setFm_message(timeText);
					msg.setFm_time(userView.allBtmConList.get(i).getFm_time());
					// Each message is followed by a type "3" item that carries the same fm_time.
					// For example, m1 and m2 add m1, t1, m2, t2 to showList.
					userView.showList.add(userView.allBtmConList.get(i));
					userView.showList.add(msg);
				}

				userView.fillBtmConListData(userView.showList);
			}
		}
	}
}
