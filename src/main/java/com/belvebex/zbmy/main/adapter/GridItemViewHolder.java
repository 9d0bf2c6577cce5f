/*
 * Caches the text and image views of one TextGridAdapter cell and is stored as the cell view's
 * tag. TextGridAdapter fills both views through the setters but reads back only the text view when
 * binding.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GridItemViewHolder {
	
	final TextGridAdapter adapter;

	TextView textView = null;
	ImageView  imageView=null;
	
	GridItemViewHolder(TextGridAdapter adapter) {
        this.adapter = adapter;
    }
	
	public TextView getTextView() {
		return textView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public ImageView getImageView() {
		return imageView;
	}
    
}
