/*
 * Lists the user's saved contents. onCreate sets the title from titleId, then initViews wires the
 * list through setListeners, and initData either redirects to login or starts FavoriteListTask.
 * Rows are deleted by setting deletePosition and calling deleteItem, and UserFavActivity reuses
 * all of this, changing only titleId and setListeners.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.ContentListAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.FavoriteCheckTask;
import com.belvebex.zbmy.main.task.FavoriteListTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.TranTool;

import java.util.ArrayList;

/**
 * 我的书签: the logged-in user's saved contents from the server; a tap opens one, a long press
 * deletes it after confirmation.
 */
public class UserBookMarkActivity extends BaseActivity {
	/**
	 * This list is owned by this screen and is both the list's data and the source of the id
	 * passed to deleteItem.
	 */
	ArrayList<ContentStruct> items = new ArrayList<ContentStruct>();
	ContentListAdapter adapter;
	/**
	 * Index into items of the row waiting to be deleted; it must be set before deleteItem runs.
	 */
	int deletePosition;
	/**
	 * Read in onCreate, after instance initializers run, so a subclass can replace it.
	 */
	int titleId = R.string.UserBookMarkActivity;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_saved_list);
		pageTitle = getResources().getString(titleId);
		pageName = pageTitle;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		listView = (ListView) findViewById(R.id.saved_list);
		// The empty view shows while the adapter has no rows, and also before any adapter is set.
		listView.setEmptyView(findViewById(R.id.saved_empty));
		setListeners(listView);
	}

	/** The row and back listeners; UserFavActivity puts its own. */
	void setListeners(ListView listView) {
		listView.setOnItemClickListener(new UserBookMarkClickListener(this));
		listView.setOnItemLongClickListener(new UserBookMarkLongClickListener(this));
		header.headLeftTv.setOnClickListener(new UserBookMarkHeadClickListener(this));
	}

	@Override
	protected void initData() {
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setVisibility(View.GONE);
		// A logged-out user is sent to LoginActivity and this screen closes, so no request is
		// made.
		if (!UserSession.isLoggedIn()) {
			TranTool.toAct(context, LoginActivity.class);
			finish();
			return;
		}
		showLoading();
		new FavoriteListTask(new BookMarkListCallBack(this)).execute(UserSession.getUserId());
	}

	void fillList() {
		// A new adapter is built on every call, so the list shows what items holds at that moment.
		adapter = new ContentListAdapter(items, context);
		listView.setAdapter(adapter);
	}

	/** Deletes items[deletePosition] on the server; BookMarkDeleteCallBack removes the row. */
	void deleteItem() {
		showLoading();
		// The row's favBmID, not its position, identifies the entry on the server.
		new FavoriteCheckTask(new BookMarkDeleteCallBack(this)).execute(UserSession.getUserId(), items.get(deletePosition).favBmID);
	}
}
