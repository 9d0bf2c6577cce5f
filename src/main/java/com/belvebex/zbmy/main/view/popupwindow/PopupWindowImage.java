/*
 * A full-screen, dimmed popup that shows one image in a TouchImageView. The image is loaded by URL
 * through the application's shared image loader when initData is called. The close icon dismisses
 * the popup. So does any tap, meaning a release within 3 pixels of its press on both axes; larger
 * moves pass through to the image view.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.pingwu.R;
import com.ru.truba.touchgallery.TouchView.TouchImageView;

public class PopupWindowImage extends PopupWindow {
	private Activity context;
	private View mPaneView;
	private TouchImageView gift_image = null;
	private PopupWindowListener listener = null;
	private ImageView fork = null;
	float x, y;

	public PopupWindowImage(Activity context, PopupWindowListener listener) {
		super(context);

		this.context = context;
		this.listener = listener;
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPaneView = inflater.inflate(R.layout.popup_image, null);
		gift_image = (TouchImageView) mPaneView.findViewById(R.id.gift_image);
		fork = (ImageView) mPaneView.findViewById(R.id.fork);
		fork.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(mPaneView);
		// 设置弹出窗体的宽
			setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
			setHeight(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the press is recorded, so the release is compared with where the finger
				// went down.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					x = event.getRawX();
					y = event.getRawY();
				}
				// For example, a press at (200, 400) released at (202, 401) is a tap anywhere,
				// image included, and dismisses; a drag to (260, 400) is not a tap and reaches the
				// image.
				if (event.getAction() == MotionEvent.ACTION_UP
						&& Math.abs(x - event.getRawX()) < 3
						&& Math.abs(y - event.getRawY()) < 3) {
					dismiss();
					return true;
				}
				return false;
			}
		});

	}

	/**
	 * second initialize
	 * 
	 * @param imageUrl
	 */
	public void initData(String imageUrl){
		CustomApplication.instance.getImageLoader().displayImage(imageUrl,
				gift_image, CustomApplication.myImageOptions,
				CustomApplication.imageListener);
	}
}
