/*
 * Shows a full-screen dialog-style popup with a close icon, a title, a content line and one
 * confirm button, over a semi-transparent black background. Both constructors set the activity and
 * listener, then call init(). init() inflates R.layout.popup_one_button, looks up the four views
 * and attaches close, confirm and touch-interceptor objects, each given this window. Text can be
 * set once in the five-argument constructor, or later, any number of times, through either
 * initData overload.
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
import com.ocean.util.ObjTool;

/**
 * 单一按钮方式操作PopupWindow
 */
public class PopupWindowOneButton extends PopupWindow {
	private Activity context;// 上下文
	private View mPaneView; // 弹出布局
	private ImageView fork = null;// 关闭按钮
	private TextView title = null;// 标题栏
	private TextView content = null;// 内容
	private Button botton_ok = null;// 确认按钮
	/**
	 * Package-private, so classes in this package that are given this window can reach the
	 * callback.
	 */
	PopupWindowListener listener = null;// 监听器

	float x, y;

	/**
	 * 带有初始化参数的构造函数, 可修改标题、内容、按钮文字
	 */
	public PopupWindowOneButton(Activity context, String titleStr,
			String contentStr, String btn_ok, PopupWindowListener l) {
		super(context);
		this.context = context;
		this.listener = l;
		init();
		// The text views are null until init() has looked them up, so these calls must stay after
		// it.
		title.setText(titleStr);
		content.setText(contentStr);
		botton_ok.setText(btn_ok);
	}

	/**
	 * 简单构造函数, 使用默认值
	 */
	public PopupWindowOneButton(Activity context, PopupWindowListener l) {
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
		mPaneView = inflater.inflate(R.layout.popup_one_button, null);

		fork = (ImageView) mPaneView.findViewById(R.id.fork);
		title = (TextView) mPaneView.findViewById(R.id.title);
		content = (TextView) mPaneView.findViewById(R.id.content);
		botton_ok = (Button) mPaneView.findViewById(R.id.botton_ok);

		fork.setOnClickListener(new OneButtonCloseClickListener(this));
		botton_ok.setOnClickListener(new OneButtonConfirmClickListener(this));

		setContentView(mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// Not focusable, so key events such as back are not taken by this window while it covers
		// the screen.
		setFocusable(false);

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		setBackgroundDrawable(dw);

		setTouchInterceptor(new OneButtonTouchInterceptor(this));
	}

	/**
	 * 更新UI数据
	 * 
	 * @param titleStr
	 *            标题
	 * @param contentStr
	 *            内容
	 * @param btn_ok
	 *            按钮
	 */
	public void initData(String titleStr, String contentStr, String btn_ok) {
		title.setText(titleStr);
		// When ObjTool.isNotNull rejects contentStr, the content view is set GONE instead of being
		// filled, and the dialog shows only the title and the button.
		if (ObjTool.isNotNull(contentStr)) {
			content.setText(contentStr);
		} else {
			content.setVisibility(View.GONE);
		}
		botton_ok.setText(btn_ok);
	}

	/**
	 * 以Spanned标题更新UI数据
	 */
	public void initData(Spanned titleSpanned, String contentStr, String btn_ok) {
		// Same as the String overload, but the title keeps any styling carried by the Spanned.
		title.setText(titleSpanned);
		if (ObjTool.isNotNull(contentStr)) {
			content.setText(contentStr);
		} else {
			content.setVisibility(View.GONE);
		}
		botton_ok.setText(btn_ok);
	}
}
