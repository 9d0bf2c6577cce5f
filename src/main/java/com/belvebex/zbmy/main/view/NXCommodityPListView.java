/*
 * Owns the gold commodity list and its adapter; the pull listener, item listener and two callbacks
 * are all given this view. They share currPage, isLoading and conList, then call showList.
 * loadData asks for page currPage for the current user, so callers set currPage first, 1 to
 * reload.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.belvebex.zbmy.main.adapter.GoldCommodityAdapter;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.task.CommodityListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The points shop's gold commodities, 20 a page: pull down reloads page one, pull up adds the next.
 */
public class NXCommodityPListView extends BaseFrameLayout {
	Context mContext;
	PullToRefreshListView pullToRefreshListView;
	/**
	 * isLoading and currPage are package-visible for the helpers built with this view.
	 */
	boolean isLoading;
	int currPage = 1;
	List<Commodity> conList = new ArrayList<Commodity>();
	private GoldCommodityAdapter conListAdapter;
	NetCallBack conListRefreshCallBack = new CommodityListCallBack(this);
	NetCallBack conListLoadMoreCallBack = new CommodityLoadMoreCallBack(this);

	public NXCommodityPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		addView(pullToRefreshListView = new PullToRefreshListView(context));
		// loadingView comes from BaseFrameLayout; the progress bar sits centred over the list and
		// starts hidden.
		addView(loadingView = new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		loadingView.setVisibility(GONE);
		pullToRefreshListView.setOnRefreshListener(new CommodityPullRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new CommodityItemClickListener(this));
	}

	void loadData(NetCallBack callBack) {
		new CommodityListTask(callBack).execute(UserSession.getUserId(), currPage, "1", 0, "gold");
	}

	void showList() {
		// The adapter is made once over conList, so conList must be changed in place, never
		// replaced.
		if (conListAdapter == null) {
			pullToRefreshListView.setAdapter(conListAdapter = new GoldCommodityAdapter(conList, mContext));
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}
}
