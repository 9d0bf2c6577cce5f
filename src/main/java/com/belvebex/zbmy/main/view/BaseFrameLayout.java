/*
 * Common FrameLayout base that keeps the constructing context and a loadingView slot. Subclasses
 * such as AudioChannelView create that view and toggle it through showLoading and disLoading.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the app's compound views: their context, tracking labels and a loading view.
 */
public class BaseFrameLayout extends FrameLayout {
	Context context;
	View loadingView;
	String mLabel, wCat;

	public BaseFrameLayout(Context context) {
		super(context);
		this.context = context;
	}

	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public BaseFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Unlike disLoading, this has no null check, so the loading view must be created before it is
	 * shown.
	 */
	protected void showLoading(View loadingView) {
		loadingView.setVisibility(View.VISIBLE);
	}

	protected void disLoading(View loadingView) {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}
}
