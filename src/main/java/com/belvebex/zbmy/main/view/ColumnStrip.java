/*
 * Holds the strip state all subclasses share: menuList, the computed ITEM_WIDTH and CURRENT_POS.
 * Subclasses call fill from their initColumn with their own tag and label and a click listener
 * that reads the tag. setCurrentPos recolours the tabs, and slidingAround also scrolls. Tabs are
 * children of container in item order, so a child's index equals its item's position.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the column strips: one tab per item in a horizontal scroll view, between a back and a
 * next arrow (hidden unless a strip shows them). Five tabs fill the screen width.
 */
abstract class ColumnStrip<T> extends LinearLayout {
	HorizontalScrollView horizontalScrollView;
	TextView left_back, right_next;
	final LinearLayout container;
	List<T> menuList = new ArrayList<T>();
	int ITEM_WIDTH;
	int CURRENT_POS;

	ColumnStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		// The order of adding sets the layout: the back arrow, then the scroll view taking the
		// leftover width, then the next arrow.
		left_back = arrow("‹");
		horizontalScrollView = new HorizontalScrollView(context);
		horizontalScrollView.setHorizontalScrollBarEnabled(false);
		horizontalScrollView.addView(container = new LinearLayout(context));
		addView(horizontalScrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		right_next = arrow("›");
	}

	private TextView arrow(String text) {
		TextView t = new TextView(getContext());
		t.setText(text);
		t.setTextSize(22);
		t.setPadding(12, 0, 12, 0);
		t.setVisibility(GONE);
		addView(t);
		return t;
	}

	abstract Object tag(int position, int span, T item);

	abstract String label(T item);

	/** Builds the tabs, span dp high, each tagged and sent to click; the first tab is selected. */
	void fill(List<T> items, int span, OnClickListener click) {
		menuList = items;
		container.removeAllViews();
		// The screen width is split among at least one and at most five tabs. For example, at 1080
		// px, 3 items get 360 px each, while 8 items get 216 px each and scroll. An empty list
		// divides by 1.
		ITEM_WIDTH = getResources().getDisplayMetrics().widthPixels / Math.max(1, Math.min(5, items.size()));
		int height = (int) (span * getResources().getDisplayMetrics().density);
		for (int i = 0; i < items.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setText(label(items.get(i)));
			tab.setTag(tag(i, span, items.get(i)));
			tab.setOnClickListener(click);
			container.addView(tab, new LayoutParams(ITEM_WIDTH, height));
		}
		setCurrentPos(0);
	}

	void setCurrentPos(int position) {
		CURRENT_POS = position;
		for (int i = 0; i < container.getChildCount(); i++) {
			TextView tab = (TextView) container.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? Color.rgb(0xe6, 0x00, 0x12) : Color.DKGRAY);
		}
	}

	/** Selects the tab at position and scrolls it into the middle of the strip. */
	public void slidingAround(int position) {
		setCurrentPos(position);
		// Scrolls so that two tabs sit left of the chosen one. For example, position 6 at 216 px
		// scrolls to 864, and positions 0 to 2 scroll to 0.
		horizontalScrollView.smoothScrollTo(Math.max(0, (position - 2) * ITEM_WIDTH), 0);
	}
}
