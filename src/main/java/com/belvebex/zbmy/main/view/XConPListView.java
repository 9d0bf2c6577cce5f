/*
 * Shows one category's paged content inside a BaseFrameLayout. initCatID resets the state and asks
 * ContentListTask for page one, and the answer arrives in conListRefreshCallBack; load-more
 * requests use conListLoadMoreCallBack. The callbacks and listeners all get this view and work on
 * the shared conList, currPage and isLoading fields. The adapter is built once over conList, so
 * later pages must go into that same list before showList is called to redraw.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.belvebex.zbmy.main.adapter.CategoryContentListAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.ContentListTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A category's contents, 20 a page: pull down reloads page one, pull up adds the next page, and a
 * tap opens the item and counts the hit.
 */
public class XConPListView extends BaseFrameLayout {
	Context mContext;
	PullToRefreshListView pullToRefreshListView;
	boolean isLoading;
	/**
	 * Page number sent with the next request; it starts at 1 and initCatID sets it back to 1.
	 */
	int currPage = 1;
	private String catId;
	List<ContentStruct> conList = new ArrayList<ContentStruct>();
	CategoryContentListAdapter conListAdapter;
	NetCallBack conListRefreshCallBack = new ConPListInitCallBack(this);
	NetCallBack conListLoadMoreCallBack = new ConPListMoreCallBack(this);

	public XConPListView(Context context) {
		super(context);
		init(context);
	}

	public XConPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		addView(pullToRefreshListView = new PullToRefreshListView(context));
		// A centred spinner laid over the list; loadingView and showLoading are inherited from
		// BaseFrameLayout.
		addView(loadingView = new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		loadingView.setVisibility(GONE);
		pullToRefreshListView.setOnRefreshListener(new ConPListRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new ConPListItemClickListener(this));
	}

	/** Loads page one of catId; label and wCat go with the items opened. */
	public void initCatID(String catId, String label, String wCat) {
		this.catId = catId;
		mLabel = label;
		this.wCat = wCat;
		currPage = 1;
		// The list is cleared in place, not replaced, so an adapter built earlier still points at
		// the data shown and the screen empties at once.
		conList.clear();
		showList(conList);
		showLoading(loadingView);
		loadData(conListRefreshCallBack);
	}

	void loadData(NetCallBack callBack) {
		// Arguments are the category, the page, the flag "n" and a page size of 20; the given
		// callback gets the result.
		new ContentListTask(callBack).execute(catId, currPage, "n", 20);
	}

	void showList(List<ContentStruct> list) {
		// The first call builds the adapter over list. Later calls ignore the argument and only
		// notify the existing adapter, so list must always be conList.
		if (conListAdapter == null) {
			pullToRefreshListView.setAdapter(conListAdapter = new CategoryContentListAdapter(list, mContext));
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}
}
