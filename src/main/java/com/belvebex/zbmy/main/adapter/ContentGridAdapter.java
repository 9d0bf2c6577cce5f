package com.belvebex.zbmy.main.adapter;

import android.content.Context;

import com.belvebex.zbmy.main.model.ContentStruct;

import java.util.ArrayList;

/**
 * Content rows of a category page (ZbChannelView_jt), drawn as ContentListAdapter3 draws them.
 */
public class ContentGridAdapter extends ContentListAdapter3 {
	public ContentGridAdapter(ArrayList<ContentStruct> contents, Context context, String mLabel) {
		super(contents, context);
	}
}
