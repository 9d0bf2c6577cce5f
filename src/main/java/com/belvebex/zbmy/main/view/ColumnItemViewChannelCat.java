/*
 * Live-category strip built on ColumnStrip. initColumn stores the listener and builds the tabs,
 * each tagged with CatItemTag and sent to one CatItemClickListener. The arrows stay hidden, and
 * the tabs keep the default text size.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belvebex.zbmy.main.model.LiveStruct;

import java.util.List;

/**
 * Tab strip of the live categories (one tab per LiveStruct).
 */
public class ColumnItemViewChannelCat extends ColumnStrip<LiveStruct> {
	public interface OnItemSelectedListener {
		void onItemSelected(View view, LiveStruct live, int position);
	}

	OnItemSelectedListener onItemSelectedListener;

	public ColumnItemViewChannelCat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initColumn(List<LiveStruct> lives, int span, OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
		// Tabs are span dp high, and the first tab starts selected.
		fill(lives, span, new CatItemClickListener(this));
	}

	@Override
	Object tag(int position, int span, LiveStruct item) {
		return new CatItemTag(this, position, span, item);
	}

	@Override
	String label(LiveStruct item) {
		return item.getCatname();
	}
}
