/*
 * Plain view holder; ActCityOne, for one, sets the text of headTitleTv only after initViews has
 * run.
 */
package com.belvebex.zbmy.main.model;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the standard title bar (headLeft, headTitle, headRight, headRight2, headRl).
 */
public class HolderHeader {
	public TextView headLeftTv, headTitleTv, headRightTv, headRightTv2;
	public RelativeLayout hContainer;
}
