/*
 * Builds one equal-width text item per live group and highlights the current one with
 * VetItemMenu's background colour. Each item gets a HoriItemTag holding this menu, its index and
 * its group, plus its own HoriItemClickListener. The selected index lives in CURRENT_POS.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.LiveStruct;

import java.util.List;

/**
 * A row of live groups shown by name; tapping another group selects it and tells the listener.
 */
public class HoriItemMenu extends LinearLayout {
	int CURRENT_POS;
	OnItemSelectedListener onItemSelectedListener;

	public HoriItemMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenus(List<LiveStruct> lives) {
		removeAllViews();
		for (int i = 0; i < lives.size(); i++) {
			TextView item = new TextView(getContext());
			item.setText(lives.get(i).catname);
			item.setGravity(Gravity.CENTER);
			item.setTag(new HoriItemTag(this, i, 1, lives.get(i)));
			item.setOnClickListener(new HoriItemClickListener(this));
			// Width 0 with weight 1 splits the row evenly: three groups each get a third of the
			// width.
			addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// A new set of menus always starts with the first group selected, without calling the
		// listener; with an empty list, CURRENT_POS just becomes 0.
		setCurrentPos(0);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	/**
	 * A pos outside 0 to getChildCount() - 1 clears every highlight, but is still stored.
	 */
	public void setCurrentPos(int pos) {
		CURRENT_POS = pos;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == pos);
			getChildAt(i).setBackgroundColor(i == pos ? VetItemMenu.SELECTED : 0);
		}
	}

	public interface OnItemSelectedListener {
		void onItemSelected(View view, LiveStruct live, int position);
	}
}
