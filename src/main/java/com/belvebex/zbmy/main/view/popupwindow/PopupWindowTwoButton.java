/*
 * Shows a full-screen confirm dialog with close icon, title, content and separate OK and cancel
 * buttons over a semi-transparent background. Constructors assign context and listener before
 * init(). init() inflates R.layout.popup_two_button, finds the five views and attaches close,
 * cancel, OK and touch-interceptor objects, each given this window. Texts come from the
 * six-argument constructor or from initData, which can be called again to replace all four.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class PopupWindowTwoButton extends PopupWindow {
	private Activity context;
	private View mPaneView; // 弹出布局
	private ImageView fork = null;// 关闭按钮
	private TextView title = null;// 标题栏
	private TextView content = null;// 内容
	private Button botton_ok = null;// 确认按钮
	private Button botton_cancle = null;// 取消按钮
	/**
	 * 监听器, 用于回调、事件监听
	 */
	PopupWindowListener listener = null;

	float x, y;

	/**
	 * 使用自定义内容
	 */
	public PopupWindowTwoButton(Activity context, Spanned title, Spanned content, String btnOk, String CancelCb, PopupWindowListener cb) {
		super(context);
		this.context = context;
		this.listener = cb;
		init();
		// Runs after init(), since the view fields are null until it looks them up.
		this.title.setText(title);
		this.content.setText(content);
		this.botton_ok.setText(btnOk);
		this.botton_cancle.setText(CancelCb);
	}

	/**
	 * 默认内容初始化方法
	 */
	public PopupWindowTwoButton(Activity context, PopupWindowListener l) {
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
		mPaneView = inflater.inflate(R.layout.popup_two_button, null);

		fork = (ImageView) mPaneView.findViewById(R.id.fork);
		title = (TextView) mPaneView.findViewById(R.id.title);
		content = (TextView) mPaneView.findViewById(R.id.content);
		botton_ok = (Button) mPaneView.findViewById(R.id.botton_ok);
		botton_cancle = (Button) mPaneView.findViewById(R.id.botton_cancle);

		fork.setOnClickListener(new TwoButtonCloseClickListener(this));
		// Cancel uses TwoButtonCancelClickListener and OK uses TwoButtonOkClickListener. Check both classes
		// before swapping them.
		botton_cancle.setOnClickListener(new TwoButtonCancelClickListener(this));
		botton_ok.setOnClickListener(new TwoButtonOkClickListener(this));

		setContentView(mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// Not focusable, so key events such as back are not consumed by this window.
		setFocusable(false);

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		setBackgroundDrawable(dw);

		// TwoButtonTouchInterceptor is the window's touch interceptor.
		setTouchInterceptor(new TwoButtonTouchInterceptor(this));
	}

	/**
	 * 更新UI数据
	 */
	public void initData(Spanned title, Spanned content, String btnOk, String btnCancel) {
		this.title.setText(title);
		// Unlike the one-button dialogs, content is always set and never hidden, even when it is
		// empty.
		this.content.setText(content);
		botton_ok.setText(btnOk);
		botton_cancle.setText(btnCancel);
	}

}
