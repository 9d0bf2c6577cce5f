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
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the logged-in user's favourites from the server; a tap opens one, a long press deletes
 * it after confirmation.
 */
public class UserFavActivity extends BaseActivity {
	List<ContentStruct> items = new ArrayList<ContentStruct>();
	int deletePosition;
	private ContentListAdapter adapter;
	private ListView listView;

	private final NetCallBack listCallBack = new NetCallBack() {
		public void onSuccess(Object... p) {
			dismissLoading();
			items = (List<ContentStruct>) p[0];
			adapter = new ContentListAdapter(items, context);
			listView.setAdapter(adapter);
		}

		public void onError(Object... p) {
			dismissLoading();
			AppTool.tsMsg(context, "" + p[0]);
		}
	};

	private final NetCallBack deleteCallBack = new NetCallBack() {
		public void onSuccess(Object... p) {
			dismissLoading();
			AppTool.tsMsg(context, "删除成功");
			items.remove(deletePosition);
			adapter.notifyDataSetChanged();
		}

		public void onError(Object... p) {
			dismissLoading();
			AppTool.tsMsg(context, "" + p[0]);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_saved_list);
		pageTitle = getResources().getString(R.string.UserFavActivity);
		pageName = pageTitle;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		listView = (ListView) findViewById(R.id.saved_list);
		listView.setEmptyView(findViewById(R.id.saved_empty));
		listView.setOnItemClickListener(new UserFavClickListener(this));
		listView.setOnItemLongClickListener(new UserFavLongClickListener(this));
	}

	@Override
	protected void initData() {
		header.headTitleTv.setText(pageTitle);
		header.headLeftTv.setOnClickListener(new UserFavHeadClickListener(this));
		header.headRightTv.setVisibility(View.GONE);
		if (!UserSession.isLoggedIn()) {
			TranTool.toAct(context, LoginActivity.class);
			finish();
			return;
		}
		showLoading();
		new FavoriteListTask(listCallBack).execute(UserSession.getUserId());
	}

	void deleteItem() {
		showLoading();
		new FavoriteCheckTask(deleteCallBack).execute(UserSession.getUserId(), items.get(deletePosition).favBmID);
	}
}
