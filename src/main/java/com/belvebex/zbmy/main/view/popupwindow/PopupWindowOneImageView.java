/*
 * Uses the same full-screen dimmed popup pattern as the one-button dialog, but confirmation is an
 * image instead of a button, and title and content take Spanned text. Constructors assign context
 * and listener before init(). init() inflates R.layout.popup_one_imageview, finds the close icon,
 * title, content and confirm image, and hands this window to the close, confirm and
 * touch-interceptor objects.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

public class PopupWindowOneImageView extends PopupWindow {
	private View mPaneView; // 弹出布局
	/**
	 * Package-private; init() reads it to get the inflater service.
	 */
	Activity context;

	private ImageView fork = null;// 关闭按钮
	private TextView title = null;// 标题栏
	private TextView content = null;// 内容
	private ImageView imageView_ok = null;// 图片确认按钮
	PopupWindowListener listener = null;// 监听器

	float x, y;

	/**
	 * 带有初始化参数的构造函数, 可修改标题、内容、图片
	 */
	public PopupWindowOneImageView(Activity context, Spanned titleText,
			Spanned contentText, int imageView_ok, PopupWindowListener l) {
		super(context);
		this.context = context;
		this.listener = l;
		init();
		title.setText(titleText);
		content.setText(contentText);
		// The int parameter shadows the field of the same name, so this. is needed to reach the
		// ImageView. The int is a drawable resource id passed to setImageResource.
		this.imageView_ok.setImageResource(imageView_ok);
	}

	/**
	 * 简单构造函数, 使用默认值
	 */
	public PopupWindowOneImageView(Activity context, PopupWindowListener l) {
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
		mPaneView = inflater.inflate(R.layout.popup_one_imageview, null);

		fork = (ImageView) mPaneView.findViewById(R.id.fork);
		title = (TextView) mPaneView.findViewById(R.id.title);
		content = (TextView) mPaneView.findViewById(R.id.content);
		imageView_ok = (ImageView) mPaneView.findViewById(R.id.imageView_ok);

		fork.setOnClickListener(new OneImageViewCloseClickListener(this));
		imageView_ok.setOnClickListener(new OneImageViewConfirmClickListener(this));

		setContentView(mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// Not focusable, so key events such as back are not taken by this window.
		setFocusable(false);

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		setBackgroundDrawable(dw);

		setTouchInterceptor(new OneImageViewTouchInterceptor(this));
	}

	/**
	 * 更新UI数据
	 */
	public void initData(Spanned titleText, Spanned contentText,
			int imageView_ok) {
		title.setText(titleText);
		// A contentText rejected by ObjTool.isNotNull hides the content view rather than setting
		// empty text. The image is set in both cases.
		if (ObjTool.isNotNull(contentText)) {
			content.setText(contentText);
		} else {
			content.setVisibility(View.GONE);
		}
		this.imageView_ok.setImageResource(imageView_ok);
	}
}
