/*
 * Hands every row to CategoryContentListAdapter, after first making sure the item's content type
 * is not null.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.model.ContentStruct;

import java.util.ArrayList;

/**
 * Content rows of a category page (ZbChannelView_jt), drawn as CategoryContentListAdapter draws them.
 * Its list asks only for some fields (JtCategoryLoadTask's _lk), without a content type: such rows
 * are drawn as text rows.
 */
public class ContentGridAdapter extends CategoryContentListAdapter {
	public ContentGridAdapter(ArrayList<ContentStruct> contents, Context context, String mLabel) {
		super(contents, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentStruct content = (ContentStruct) getItem(position);
		// This writes into the shared ContentStruct itself, so the item keeps "" from now on for
		// every later reader, and the parent's drawing sees an empty string instead of null.
		if (content.contenttype == null) content.contenttype = "";
		return super.getView(position, convertView, parent);
	}
}
