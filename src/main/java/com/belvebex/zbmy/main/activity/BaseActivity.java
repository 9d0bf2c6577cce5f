/*
 * Base of the screens. It keeps the activity and context references, collects the shared title-bar
 * views into a HolderHeader, owns one lazily built loading dialog and reports page views and
 * errors to Analytics. Page views go out on every pause, so subclasses set pageName or pageTitle
 * in onCreate. header stays null until initViews runs, so subclasses call it before touching
 * header.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.HolderHeader;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

/**
 * Base of the app's screens: the title-bar holder, one loading dialog, back navigation, error
 * reports and page-view tracking. Subclasses call initViews() and initData() themselves after
 * setContentView.
 */
public class BaseActivity extends Activity {
	public Activity activity;
	public Context context;
	public HolderHeader header;
	/** Page name for analytics; pageTitle is the shown title and stands in when pageName is empty. */
	public String pageName = "", pageTitle = "", label = "";
	public OnClickInfo eventData = new OnClickInfo();
	private ProgressDialog progressDialog;
	/**
	 * Computed once when the instance is built, before onCreate. It goes with every page view of
	 * this screen, so it marks when the screen was created, not when each visit started.
	 */
	private String createTime = StringTool.toUnixTime(String.valueOf(ClientInfoProvider.getCurrentTime()));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity and context both point to this instance; listeners and callbacks reach the
		// screen through them.
		activity = this;
		context = this;
	}

	/** Finds the standard header views; the left one goes back unless a subclass replaces it. */
	protected void initViews() {
		header = new HolderHeader();
		header.headLeftTv = (TextView) findViewById(R.id.headLeft);
		header.headTitleTv = (TextView) findViewById(R.id.headTitle);
		header.headRightTv = (TextView) findViewById(R.id.headRight);
		header.headRightTv2 = (TextView) findViewById(R.id.headRight2);
		header.hContainer = (RelativeLayout) findViewById(R.id.headRl);
		// Layouts without the standard header leave these fields null. Only the left view is
		// checked here.
		if (header.headLeftTv != null) {
			header.headLeftTv.setOnClickListener(new BaseClickListener(this));
		}
	}

	protected void initData() {
	}

	public void showLoading() {
		showLoading("数据加载中,请稍候...");
	}

	/** One dialog per screen, built on first use and reused; cancelable. */
	public void showLoading(String message) {
		// The dialog is reused, so a new message replaces the old text instead of stacking a
		// second dialog.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	public void dismissLoading() {
		// Does nothing when the dialog was never built or is already hidden, so callbacks can call
		// it on every outcome.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void goBack() {
		finish();
	}

	/** Sends the error to the analytics log under the class name of ctx. */
	protected void handleException(Exception e, Context ctx) {
		// The message is passed on as is, even when the exception has none.
		Analytics.getInstance().sendErrorLog(ctx.getClass().getName(), e.getMessage());
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.initStat(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Falls back to pageTitle when pageName is empty, e.g. CatDetActivity sets only pageTitle.
		Analytics.trackPageView(this, ObjTool.isNotNull(pageName) ? pageName : pageTitle, createTime, UserSession.getUserId());
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.onAppStop(this);
	}
}
