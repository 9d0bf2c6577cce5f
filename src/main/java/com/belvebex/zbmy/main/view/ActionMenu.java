/*
 * Builds a grid of TextViews from a list, splits it into rows of a set number of cells, and tracks
 * the selected position and its row. setItems rebuilds the rows and resets the selection to 0, and
 * setCurrentPos marks the selected cell. The arrow and item click listeners call back into
 * showAllRows, showSpecialRow and the arrow toggles. CURRENT_ROW is the state they share: the up
 * arrow collapses the menu back to that row.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * A grid menu of items (shown by their text) in rows of a fixed number of columns. Collapsed, only
 * the row of the selected item shows; the down arrow expands all rows and the up arrow collapses.
 */
public class ActionMenu extends LinearLayout {
	/**
	 * The selected item index and its row, which is the index divided by columns. The click
	 * listeners in this package read these fields directly.
	 */
	int CURRENT_POS, CURRENT_ROW;
	OnActionItemSelectedListener onActionItemSelectedListener;
	/**
	 * Starts at 1 so setCurrentPos has a divisor before setItems has run. Callers must pass a
	 * positive column count, because setItems and setCurrentPos divide by it.
	 */
	private int columns = 1;
	private final LinearLayout rows;
	private final View arrowDown, arrowUp;

	public ActionMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		rows = new LinearLayout(context);
		rows.setOrientation(VERTICAL);
		addView(rows);
		arrowDown = arrow(R.id.arrowdown, "\u25bc");
		arrowUp = arrow(R.id.arrowup, "\u25b2");
		// Called only after both arrows exist. With no rows yet, it hides both arrows.
		showDownArrowIcon();
	}

	private View arrow(int id, String text) {
		TextView arrow = new TextView(getContext());
		arrow.setId(id);
		arrow.setText(text);
		arrow.setGravity(Gravity.CENTER);
		arrow.setOnClickListener(new ActionMenuArrowClickListener(this));
		addView(arrow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		return arrow;
	}

	public void setItems(List<?> items, int columns) {
		this.columns = columns;
		rows.removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			// A new row starts at every multiple of columns. For example, 7 items in 3 columns
			// give rows 0-2, 3-5 and 6, and the lone last cell takes the full row width through
			// its weight.
			if (i % columns == 0) {
				row = new LinearLayout(getContext());
				rows.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
			TextView item = new TextView(getContext());
			item.setText(String.valueOf(items.get(i)));
			item.setGravity(Gravity.CENTER);
			item.setTag(new ActionItemTag(i, items.get(i)));
			item.setOnClickListener(new ActionMenuItemClickListener(this));
			row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// The selection resets to the first item, so the menu collapses to row 0. The down arrow
		// shows only if there is more than one row.
		setCurrentPos(0);
		showSpecialRow(CURRENT_ROW);
		showDownArrowIcon();
	}

	public void setOnActionItemSelectedListener(OnActionItemSelectedListener listener) {
		onActionItemSelectedListener = listener;
	}

	public void setCurrentPos(int pos) {
		CURRENT_POS = pos;
		CURRENT_ROW = pos / columns;
		for (int r = 0; r < rows.getChildCount(); r++) {
			LinearLayout row = (LinearLayout) rows.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				// The cell index is rebuilt as r * columns + c, matching the order setItems filled
				// the rows. For example, pos 4 with 3 columns is row 1, column 1.
				row.getChildAt(c).setSelected(r * columns + c == pos);
				row.getChildAt(c).setBackgroundColor(r * columns + c == pos ? VetItemMenu.SELECTED : 0);
			}
		}
	}

	void showAllRows() {
		for (int r = 0; r < rows.getChildCount(); r++)
			rows.getChildAt(r).setVisibility(VISIBLE);
	}

	void showSpecialRow(int row) {
		for (int r = 0; r < rows.getChildCount(); r++)
			rows.getChildAt(r).setVisibility(r == row ? VISIBLE : GONE);
	}

	void showUpArrowIcon() {
		arrowDown.setVisibility(GONE);
		arrowUp.setVisibility(VISIBLE);
	}

	void showDownArrowIcon() {
		arrowUp.setVisibility(GONE);
		// Hidden when every item fits in one row, since expanding would show nothing more.
		arrowDown.setVisibility(rows.getChildCount() > 1 ? VISIBLE : GONE);
	}

	public interface OnActionItemSelectedListener {
		void onActionItemClicked(View view, Object item, int position);
	}
}
