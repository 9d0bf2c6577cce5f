/*
 * Shows a full-screen, focusable channel picker that slides in with the AnimBottom style over a
 * semi-transparent background. The constructor inflates R.layout.popup_select_tv, finds the
 * XChannelChooseView in it and hands the caller's OnChannelPaneClickListener straight to that
 * view. Channel clicks therefore reach the caller without passing through this class.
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

/**
 * 选择电视频道的弹出框
 */
public class PopupWindowSelectTv extends PopupWindow {
	private View mMenuView;
	private XChannelChooseView xChannelChooseView = null;

	public PopupWindowSelectTv(Activity context,
			OnChannelPaneClickListener listener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_select_tv, null);
		xChannelChooseView = (XChannelChooseView) mMenuView
				.findViewById(R.id.select_tv);
		// Unlike most popups in this package, no touch listener or touch interceptor is installed
		// here.
		xChannelChooseView.setPaneClickListener(listener);
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽和高
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);

		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);

		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xB0000000);

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	}
}
