/*
 * Shows the current user's award list fetched by AwardUnDoneTask, in a pull-to-refresh list with
 * pulling turned off and a fixed reminder text above it. initCatID starts over at page 1: it
 * empties conList, shows the loading view held by BaseFrameLayout and runs the task with the
 * refresh callback. Both callbacks are created with this view and can reach the data through
 * getConList, setConList and showList. showList creates the adapter once and only notifies it on
 * later calls.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvebex.zbmy.main.adapter.AwardUnDoneAdapter;
import com.belvebex.zbmy.main.task.AwardUnDoneTask;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

public class XAwardUnDoneListView extends BaseFrameLayout {
	Context mContext = null;

	PullToRefreshListView pullToRefreshListView = null;
	TextView infoTv = null;

	/**
	 * Page sent with every request; initCatID resets it to 1.
	 */
	int currPage = 1;
	public String catId;

	List<AwardStruct> conList = new ArrayList<AwardStruct>();
	private AwardUnDoneAdapter conListAdapter = null;

	/**
	 * Field initializers run before the constructor body, so these callbacks are ready when init
	 * and initCatID use them.
	 */
	NetCallBack conListRefreshCallBack = new AwardUnDoneCallBack(this);
	NetCallBack conListLoadMoreCallBack = new AwardUnDoneLoadMoreCallBack(this);

	public XAwardUnDoneListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public XAwardUnDoneListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XAwardUnDoneListView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		View contentView = LayoutInflater.from(this.mContext).inflate(R.layout.view_p_award_conlist, this);

		pullToRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pullToRefreshListView);
		loadingView = contentView.findViewById(R.id.loading_view);
		infoTv = (TextView) contentView.findViewById(R.id.info_tv);
		infoTv.setText("请尽快收取奖品，过期将不能收取");
		// DISABLED switches off the library's pull gestures in both directions.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		pullToRefreshListView.setOnRefreshListener(new AwardUnDonePullRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new AwardUnDoneItemClickListener(this));
	}

	final void loadData(NetCallBack callback) {
		// The user id comes from the shared UserSession and the page from currPage; the result is
		// handed to the given callback.
		new AwardUnDoneTask(callback).execute(UserSession.getUserId(), currPage);
	}

	public List<AwardStruct> getConList() {
		return conList;
	}

	public void initCatID() {
		currPage = 1;

		if (ObjTool.isNotNull(conList)) {
			// Emptied in place, keeping the same list object an existing adapter was built on.
			conList.clear();
		}

		showLoading(loadingView);

		loadData(conListRefreshCallBack);
	}

	public void setConList(List<AwardStruct> conList) {
		this.conList = conList;
	}

	public void showList() {
		// First call binds a new adapter to the current conList; each later call only notifies, so
		// later rows must be added to that same list.
		if (this.conListAdapter == null) {
			conListAdapter = new AwardUnDoneAdapter(this.conList, mContext);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}

		if (ObjTool.isNotNull(conList)) {
			infoTv.setVisibility(View.VISIBLE);
		} else {
			infoTv.setVisibility(View.VISIBLE);
		}
	}
}
