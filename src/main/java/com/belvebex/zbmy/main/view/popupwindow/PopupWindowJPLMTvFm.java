/*
 * A full-screen, dimmed, focusable popup that hosts an XChannelChooseView_jplm. The view is given
 * the caller's pane click listener and a category id. A JPLMTouchListener on the content view and
 * a JPLMTouchInterceptor on the window, each built around this popup, handle touches.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.view.XChannelChooseView_jplm;
import com.belvebex.zbmy.pingwu.R;

public class PopupWindowJPLMTvFm extends PopupWindow {
	private Activity context;
	View mPaneView;
	XChannelChooseView_jplm cView;
	/**
	 * Kept here and also passed to the choose view.
	 */
	private String catId = null;

	public PopupWindowJPLMTvFm(Activity context, XChannelChooseView_jplm.OnChannelPaneClickListener listener, String catId) {
		super(context);

		this.context = context;
		this.catId = catId;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPaneView = inflater.inflate(R.layout.popup_tvfm_jplm, null);
		
		cView = (XChannelChooseView_jplm) mPaneView.findViewById(R.id.tvFmChooseView);
		// The listener and catId are set on the view before it becomes the window's content.
		cView.setPaneClickListener(listener);
		cView.setCatId(catId);
		setContentView(this.mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		mPaneView.setOnTouchListener(new JPLMTouchListener(this));
		setTouchInterceptor(new JPLMTouchInterceptor(this));
	}

}
