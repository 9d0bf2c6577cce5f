/*
 * Pages through ContentStruct thumbnails, one per item, and reports the list size as its page
 * count. createImageView builds a full-size FIT_XY ImageView for a position and loads its
 * thumbnail with the news image options. isViewFromObject matches a page by identity with the
 * object kept for it.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
	private List<ContentStruct> contents;
	private Context context;

	public ImagePagerAdapter(List<ContentStruct> contents, Context context) {
		super();
		this.contents = contents;
		this.context = context;
	}

	@Override
	public int getCount() {
		return contents.size();
	}
	
	/**
	 * This and getItemAt both return the position itself, not data from the list.
	 */
	public long getItemIdAt(int position) {
		return position;
	}
	
	public Object getItemAt(int position) {
		return position;
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison: a page belongs to an object only if they are the same instance.
		return view == object;
	}

	public View createImageView(int position, View convertView, ViewGroup parent) {
		// Wraps the position onto the list, so 5 with 3 items gives index 2. The convertView and
		// parent arguments are not used.
		int index = position % contents.size();
		ImageView img = new ImageView(context);
		// FIT_XY stretches the image to fill the view without keeping its aspect ratio.
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		img.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,
				Gallery.LayoutParams.FILL_PARENT));
		CustomApplication.instance.getImageLoader().displayImage(contents.get(index).thumb,
				img, CustomApplication.newsImageOptions,
				CustomApplication.imageListener);
		return img;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return null;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
	}

	@Override
	public void finishUpdate(ViewGroup viewGroup) {
		super.finishUpdate(viewGroup);
	}

}
