/*
 * Feeds a Gallery with ContentStruct thumbnails as an endless strip. getCount reports
 * Integer.MAX_VALUE, and each position is wrapped onto the list with a modulo, so scrolling past
 * the last picture starts again at the first.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.util.ObjTool;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {
	private List<ContentStruct> contents;
	private Context context;
	/**
	 * The list length is read once in the constructor, so later changes to the list are not seen
	 * here. It stays 0 when ObjTool.isNotNull rejects the list.
	 */
	private int size;

	public GalleryAdapter(List<ContentStruct> contents, Context context) {
		super();
		this.contents = contents;
		this.context = context;
		if (ObjTool.isNotNull(this.contents)) {
			size = contents.size();
		}
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// With 3 items, position 7 maps to 7 % 3 = 1; positions below the size pass through
		// unchanged.
		if (position >= size)
			return position % size;
		return position;
	}

	@Override
	public long getItemId(int position) {
		if (position >= size)
			return position % size;
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position >= size)
			position = position % size;

		// A new ImageView is built on every call and convertView is not reused, so each bind
		// starts a fresh image load.
		ImageView img = new ImageView(context);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		img.setLayoutParams(new Gallery.LayoutParams(
				Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		CustomApplication.instance.getImageLoader().displayImage(contents.get(position).thumb,
				img, CustomApplication.galleryImageOptions,
				CustomApplication.imageListener);

		return img;
	}

}
