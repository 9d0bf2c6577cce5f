/*
 * Inflates the notice layout and hands this view to a header refresh listener, an item click
 * listener and NoticeBottomListCallBack. fmid, order and index are package-visible paging state
 * for them. loadData resets that state, shows the emptied list and asks for the newest notices.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.MessageListAdapter;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice page of a radio channel: the channel's notices, older ones by pulling down.
 */
public class InteractionNoticeMessageView extends BaseFrameLayout {
	List<InteractionMessage> allBtmConList = new ArrayList<InteractionMessage>();
	String fmid = "", order = "asc";
	private String fcId;
	int index;
	PullToRefreshView mPullRefreshScrollView;
	private final ListView listView;
	private MessageListAdapter adapter;
	NetCallBack btmListCallBack = new NoticeBottomListCallBack(this);

	public InteractionNoticeMessageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_interaction_notice, this);
		mPullRefreshScrollView = (PullToRefreshView) findViewById(R.id.notice_refresh_view);
		listView = (ListView) findViewById(R.id.notice_lv);
		mPullRefreshScrollView.setOnHeaderRefreshListener(new InteractionHeaderRefreshListener(this));
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
	}

	/** Shows the latest notices of the channel. */
	public void loadData(String parentCatName, String channelName, AudioInfo audioInfo) {
		fcId = audioInfo.getFc_id();
		// Resetting the paging state makes the request ask for the newest page, and the cleared
		// list drops the previous channel's notices.
		fmid = "";
		order = "asc";
		index = 0;
		allBtmConList.clear();
		// Shows the empty list before the answer arrives; the first call also creates the adapter
		// over allBtmConList.
		fillBtmConListData(allBtmConList);
		loadBtmConData(btmListCallBack, order);
	}

	/** Asks for the notices before fmid ("desc") or after it ("asc"); an empty fmid gives the latest. */
	void loadBtmConData(NetCallBack callBack, String order) {
		// pagesize 20 asks for at most 20 notices per request.
		new JsonListTask(InteractionMessage.class, "message/notices", callBack)
				.execute("channel", fcId, "fmid", fmid, "order", order, "pagesize", 20);
	}

	/** Shows list, keeping the first notice shown before the older ones came at the top. */
	void fillBtmConListData(List<InteractionMessage> list) {
		if (adapter == null) {
			// The adapter is created once, so later calls must pass the same list object for
			// notifyDataSetChanged to show the change.
			listView.setAdapter(adapter = new MessageListAdapter(list, context));
		} else {
			adapter.notifyDataSetChanged();
		}
		// With 30 notices and index 10, the list jumps to position 20.
		listView.setSelection(list.size() - index);
	}
}
