/*
 * Slides up a full-width bottom sheet, sized to its content, offering take-photo, pick-from-album
 * and cancel buttons over a semi-transparent background. The constructor does all setup. Cancel
 * dismisses the window itself, while both photo buttons share the caller's click listener. A touch
 * listener on the root view is given this window.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

/**
 * 选取图片的相册和拍照选择框
 */
public class PopupWindowSelectPic extends PopupWindow {
	private TextView titleTv;
	// 控件
	private Button btn_take_photo, btn_pick_photo, btn_cancel;;
	/**
	 * Package-private root of the inflated R.layout.popup_choose_pic.
	 */
	View mMenuView;

	public PopupWindowSelectPic(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_choose_pic, null);

		btn_take_photo = (Button) mMenuView.findViewById(R.id.photo_btn);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.local_img_btn);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		titleTv = (TextView) mMenuView.findViewById(R.id.tv_title);
		// 取消按钮
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				PopupWindowSelectPic.this.dismiss();
			}
		});
		// 设置按钮监听
		btn_pick_photo.setOnClickListener(itemsOnClick);
		// Both buttons report to the same listener, so it has to tell them apart by the View it is
		// passed, for example by its id.
		btn_take_photo.setOnClickListener(itemsOnClick);
		/* 设置弹出窗口特征 */
		// 设置视图
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽和高
		this.setWidth(LayoutParams.MATCH_PARENT);
		// WRAP_CONTENT height keeps the window as tall as its buttons rather than the whole
		// screen.
		this.setHeight(LayoutParams.WRAP_CONTENT);

		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);

		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xB0000000);

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// mMenuView添加OnTouchListener监听
		mMenuView.setOnTouchListener(new SelectPicTouchListener(this));

	}

	/**
	 * Returns the title view found in the layout, so callers can change its text before showing
	 * the window.
	 */
	public TextView getTitleTv() {
		return titleTv;
	}

	/**
	 * Only replaces this field. The view inside the shown layout is not swapped; later getTitleTv
	 * calls simply return the passed view.
	 */
	public void setTitleTv(TextView titleTv) {
		this.titleTv = titleTv;
	}

}
