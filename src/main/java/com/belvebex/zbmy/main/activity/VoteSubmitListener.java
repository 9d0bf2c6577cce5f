/*
 * Handles the vote submit button. It first logs a click event for analytics, then checks the
 * number of chosen options against the vote's rules. If the count is allowed it starts a VoteTask
 * with the vote id, the user id and the choices; otherwise it shows a toast.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.belvebex.zbmy.main.task.VoteTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.VoteControls;
import com.jalrirex.protollib.util.Analytics;

import java.util.List;

/**
 * 投票按钮监听器
 */
class VoteSubmitListener implements
        VoteControls.OnSubmitClickListener
{
	final VoteContainer container;

	VoteSubmitListener(VoteContainer container)
	{
		this.container = container;
	}

	@Override
	public void onSubmitClick(List<String> lists)
	{
		// The label is set on the shared clickEvent before that event is serialized to JSON and
		// tracked.
		container.activity.clickEvent.setLabel("新闻详情_投票");
		Analytics.getInstance().trackAction(container.activity.context,
				container.activity.pageName, "btn_click", JSONArray.toJSONString(container.activity.clickEvent));
		
		
		
		// An ismultiple value of exactly "0" means single choice, which only needs a non-empty
		// list. Any other value, including null, uses the min and max counts instead.
		if("0".equals(container.activity.voteInfo.getIsmultiple()))
		{//单选
			if(lists.size()==0)
			{
				Toast.makeText(container.activity, "请至少选择一项", Toast.LENGTH_SHORT).show();
			}else{
				new VoteTask(
						container.activity.voteCallBack).execute(container.activity.contentInfo.voteid,
						UserSession.getUserId(), lists, container.activity);
			}
		}else
		{//多选
			// Both limits are inclusive. For example, with min 1 and max 3, choosing 3 options
			// submits, while choosing 4 shows the toast asking for 1 to 3 options.
			if(lists.size()<=container.activity.maxSelectCount && lists.size()>=container.activity.minSelectCount)
			{
				new VoteTask(
						container.activity.voteCallBack).execute(container.activity.contentInfo.voteid,
						UserSession.getUserId(), lists, container.activity);
			}else
			{
				Toast.makeText(container.activity, "请选择"+container.activity.minSelectCount+"~"+container.activity.maxSelectCount+"项", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
