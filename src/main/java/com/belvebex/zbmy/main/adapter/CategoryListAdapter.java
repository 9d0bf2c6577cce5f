/*
 * Passes the categories and context straight to ChannelCategoryAdapter, so counts, rows, names and
 * alternating backgrounds all come from that class.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;

import com.belvebex.zbmy.main.model.CategoryStruct;

import java.util.ArrayList;

/**
 * Category rows of a category page (ZbChannelView_jt), drawn as ChannelCategoryAdapter draws them.
 */
public class CategoryListAdapter extends ChannelCategoryAdapter {
	public CategoryListAdapter(ArrayList<CategoryStruct> categories, Context context, String mLabel) {
		super(categories, context);
	}
}
