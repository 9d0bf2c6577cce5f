/*
 * Builds one text item per bill at the size given by initSet, each tagged with this menu, its
 * index and its bill, and given its own VetItemClickListener. CURRENT_POS holds the selected
 * index. SELECTED is also used by HoriItemMenu.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.PlayBillStruct;

import java.util.ArrayList;

/**
 * A column of days (week and date) of a programme schedule; tapping another day selects it and
 * tells the listener. The selected day is drawn selected.
 */
public class VetItemMenu extends LinearLayout {
	/** Background of the selected item of the item menus. */
	static final int SELECTED = 0xFFDDDDDD;
	int CURRENT_POS;
	OnItemSelectedListener onItemSelectedListener;
	private int itemWidth, itemHeight;

	public VetItemMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** The smallest width and height of each day, in pixels. */
	public void initSet(int itemWidth, int itemHeight) {
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
	}

	/**
	 * Unlike HoriItemMenu, no day is selected after rebuilding, so the caller picks one with
	 * setCurrentPos.
	 */
	public void setMenus(ArrayList<PlayBillStruct> bills) {
		removeAllViews();
		for (int i = 0; i < bills.size(); i++) {
			TextView item = new TextView(getContext());
			item.setText(bills.get(i).weekAndDateStr());
			item.setGravity(Gravity.CENTER);
			item.setMinWidth(itemWidth);
			item.setMinHeight(itemHeight);
			item.setTag(new VetItemTag(this, i, i, bills.get(i)));
			item.setOnClickListener(new VetItemClickListener(this));
			// Each day fills the column's width and is as tall as its text, but at least
			// itemHeight.
			addView(item, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	/**
	 * A pos outside the items clears every highlight; CURRENT_POS still takes that value.
	 */
	public void setCurrentPos(int pos) {
		CURRENT_POS = pos;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == pos);
			getChildAt(i).setBackgroundColor(i == pos ? SELECTED : 0);
		}
	}

	public static interface OnItemSelectedListener {
		void onItemSelected(View view, PlayBillStruct bill, int position);
	}
}
