/*
 * Base for the home fragments. It keeps a shared context, a lazily made progress dialog, a header
 * view holder and the main activity, and reports page views and lifecycle events to Analytics.
 * Subclasses must assign context and mainActivity before using the dialog or menu helpers, and
 * they supply initView and loadData.
 */
package com.belvebex.zbmy.main.activity.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.HolderHeader;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.StringTool;

public abstract class BaseFragment extends Fragment {
	/**
	 * Stays null until a subclass assigns it; the progress dialog and onStop both depend on it.
	 */
	protected Context context = null;
	protected ProgressDialog progressDialog;
	protected String pageName = "";
	/**
	 * getClass() gives the concrete subclass name, not BaseFragment.
	 */
	protected String className = this.getClass().getName();
	protected HolderHeader headerHolder;
	protected MainActivity mainActivity;
	/**
	 * Taken once, when the fragment object is built, and sent with every page view from onPause,
	 * so it marks creation time, not the time the page was last shown.
	 */
	private String createTime = StringTool.toUnixTime(String.valueOf(ClientInfoProvider.getCurrentTime()));

	protected void showProgress() {
		// The dialog is made once and reused by both show methods; each call resets its message
		// and lets the user cancel it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}

		progressDialog.setMessage("数据加载中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void initHeader(View view) {
		headerHolder = new HolderHeader();
		headerHolder.headLeftTv = (TextView) view.findViewById(R.id.headLeft);
		headerHolder.headTitleTv = (TextView) view.findViewById(R.id.headTitle);
		headerHolder.headRightTv = (TextView) view.findViewById(R.id.headRight);
		headerHolder.headRightTv2 = (TextView) view.findViewById(R.id.headRight2);
		headerHolder.hContainer = (RelativeLayout) view.findViewById(R.id.headRl);
		// headLeft must exist in the inflated layout, since it is used at once; tapping it is
		// routed through HeaderMenuClickListener with this fragment.
		headerHolder.headLeftTv.setBackgroundResource(R.drawable.home_slidemenu);
		headerHolder.headLeftTv.setOnClickListener(new HeaderMenuClickListener(this));
	}

	protected void reportException(Exception exception, Context ctx) {
		// The log is tagged with the class of the given context, not of this fragment.
		Analytics.getInstance().sendErrorLog(ctx.getClass().getName(), exception.getMessage());
	}

	abstract void initView(View view);

	protected void showProgressMessage(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}

		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void dismissProgress() {
		// The checks let this run safely when no dialog was ever made or it is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}

	protected void toggleMenu() {
		// Needs mainActivity to be set first, or this throws a NullPointerException.
		this.mainActivity.getSlidingMenu().showMenu();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	abstract void loadData();

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each pause reports this page under pageName, with the creation time and the current user
		// id.
		Analytics.trackPageView(this.getActivity(), this.pageName, this.createTime, UserSession.getUserId());
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.initStat(this.getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		// Uses the stored context rather than getActivity(), so the subclass must have set it.
		Analytics.onAppStop(this.context);
	}
}
