/*
 * Gives subclasses showLoading and dismissLoading around a single ProgressDialog created lazily
 * per fragment.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

/**
 * Base of the pager fragments: one reusable loading dialog.
 */
public class BaseFragment extends Fragment {
	private ProgressDialog progressDialog;

	protected void showLoading() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
		}
		// The message and cancelable flag are set on every show, so the reused dialog always looks
		// the same.
		progressDialog.setMessage("数据加载中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void dismissLoading() {
		// Calling dismissLoading before any showLoading, or twice, does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
