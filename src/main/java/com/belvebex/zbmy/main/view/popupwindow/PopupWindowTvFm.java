/*
 * Shows a full-screen, focusable radio channel chooser over a semi-transparent background. The
 * constructor inflates R.layout.popup_tvfm and passes the caller's listener to the
 * XChannelChooseView inside. It installs two separate touch handlers, each given this window: a
 * touch listener on the root view and a touch interceptor on the window.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.view.XChannelChooseView;
import com.belvebex.zbmy.main.view.XChannelChooseView.OnChannelPaneClickListener;
import com.belvebex.zbmy.pingwu.R;

/**电台频道选择的弹出框
 */
public class PopupWindowTvFm extends PopupWindow {
	private Activity context;
	View mPaneView;
	XChannelChooseView cView;

	public PopupWindowTvFm(Activity context, OnChannelPaneClickListener paneClick) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPaneView = inflater.inflate(R.layout.popup_tvfm, null);
		cView = (XChannelChooseView) mPaneView.findViewById(R.id.tvFmChooseView);
		cView.setPaneClickListener(paneClick);
		setContentView(mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xB0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		mPaneView.setOnTouchListener(new TvFmPaneTouchListener(this));
		// The interceptor is offered each touch the window receives, first. The root's listener
		// only runs for touches that no child view consumed.
		setTouchInterceptor(new TvFmTouchInterceptor(this));
	}
}
