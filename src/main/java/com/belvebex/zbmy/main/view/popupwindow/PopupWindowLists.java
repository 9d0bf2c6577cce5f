/*
 * Shows a small, focusable drop-down with two text options whose clicks go to separate
 * click-listener objects, each handed this window. The constructor stores the activity and
 * callback before calling init(). init() inflates R.layout.popup_list, wires both options, sizes
 * the window to its content and installs a transparent background and an outside-touch
 * interceptor.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class PopupWindowLists extends PopupWindow {

	private Activity context;// 上下文
	private View mPaneView; // 弹出布局
	private TextView firstOption = null;// 第一个选项
	private TextView secondOption = null;// 第二个选项
	/**
	 * Package-private, so other classes in this package can reach the callback through the window
	 * they are given.
	 */
	PopupListLintener popListListener = null;// 监听器

	public PopupWindowLists(Activity context, PopupListLintener l) {
		super(context);
		this.context = context;
		this.popListListener = l;
		// init() reads context, so the field must be assigned before this call.
		init();
	}

	/**
	 * 初始化方法
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPaneView = inflater.inflate(R.layout.popup_list, null);

		firstOption = (TextView) mPaneView.findViewById(R.id.sjjr);
		secondOption = (TextView) mPaneView.findViewById(R.id.yxgz);

		secondOption.setOnClickListener(new YxgzClickListener(this));

		firstOption.setOnClickListener(new SjjrClickListener(this));

		setContentView(mPaneView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable, so while shown the window receives key events such as back.
		setFocusable(true);

		// A ColorDrawable of 0 is fully transparent, so only the inflated layout itself is
		// visible.
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchInterceptor(new OutsideTouchListener(this));
	}

	/**
	 * 选择后的监听回调
	 */
	public static interface PopupListLintener {
		public void selectItem(int number);
	}

}
