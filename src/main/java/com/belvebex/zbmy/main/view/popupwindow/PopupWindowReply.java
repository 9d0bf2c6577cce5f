/*
 * Shows a small focusable popup holding a single reply image. Both constructors store the activity
 * and ReplyListener and then call init(). init() inflates R.layout.popup_reply and attaches a
 * click handler and a touch interceptor, each given this window. It then sizes the window to its
 * content and gives it a transparent background.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belvebex.zbmy.pingwu.R;

public class PopupWindowReply extends PopupWindow {

	private ImageView reply = null;// 回复按钮

	private Activity context;// 上下文
	private View mPaneView; // 弹出布局
	/**
	 * Package-private, so classes in this package that are given this window can call
	 * onReplyListener on it.
	 */
	ReplyListener listener = null;// 监听器

	public interface ReplyListener {
		public void onReplyListener(String text);
	}

	/**
	 * 带有初始化参数的构造函数, 文字参数未使用
	 */
	public PopupWindowReply(Activity context, String titleText,
			String contentText, String btnOk, ReplyListener l) {
		super(context);
		this.context = context;
		this.listener = l;
		init();
	}

	/**
	 * 简单构造函数
	 */
	public PopupWindowReply(Activity context, ReplyListener l) {
		super(context);
		this.context = context;
		this.listener = l;
		init();
	}

	/**
	 * 初始化方法
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPaneView = inflater.inflate(R.layout.popup_reply, null);

		reply = (ImageView) mPaneView.findViewById(R.id.reply);

		reply.setOnClickListener(new ReplyClickListener(this));

		setContentView(mPaneView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable, so key events such as back are delivered to this window while it is shown.
		setFocusable(true);

		ColorDrawable dw = new ColorDrawable(0);
		setBackgroundDrawable(dw);
		setTouchInterceptor(new ReplyTouchInterceptor(this));
	}
}
