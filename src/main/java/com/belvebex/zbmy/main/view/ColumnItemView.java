/*
 * Category strip built on ColumnStrip. initColumn stores the listener and builds tabs tagged with
 * ColumnItemTag, all sent to one ColumnItemClickListener. The arrows and scroll touches each get
 * their own listener holding this view. setSelectedItem selects a tab and scrolls to it.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;

import java.util.List;

/**
 * Horizontal category tab strip; with more than five categories it scrolls and shows arrows.
 */
public class ColumnItemView extends ColumnStrip<CategoryStruct> {
	public interface OnItemSelectedListener {
		void onItemSelected(View view, CategoryStruct category, int position);
	}

	/** RecommendActivity's column listener implements this; its pager calls setSelectedItem below. */
	public interface OnColumnSelectListener {
		void onSelected(int position);
	}

	OnItemSelectedListener onItemSelectedListener;

	public ColumnItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ColumnStrip creates both arrows hidden, and only this strip gives them click handlers.
		left_back.setOnClickListener(new ColumnScrollLeftListener(this));
		right_next.setOnClickListener(new ColumnScrollRightListener(this));
		horizontalScrollView.setOnTouchListener(new ColumnScrollTouchListener(this));
	}

	public void initColumn(List<CategoryStruct> categories, int span, OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
		fill(categories, span, new ColumnItemClickListener(this));
		// A fresh strip starts at its left end, so only the next arrow can show. It shows only
		// when there are more than the five tabs that fit.
		left_back.setVisibility(GONE);
		right_next.setVisibility(categories.size() > 5 ? VISIBLE : GONE);
	}

	public void setSelectedItem(int position) {
		slidingAround(position);
	}

	@Override
	Object tag(int position, int span, CategoryStruct item) {
		return new ColumnItemTag(this, position, span, item);
	}

	@Override
	String label(CategoryStruct item) {
		return item.getCatname();
	}
}
