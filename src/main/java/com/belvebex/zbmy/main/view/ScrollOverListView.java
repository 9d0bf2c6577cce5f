/*
 * Records the raw y of each touch, offers every stage to the listener before ListView gets it, and
 * reports edge pulls only when the list is at that edge. The default listener is a
 * ScrollOverListenerAdapter given this list.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list that tells its OnScrollOverListener when the user drags on past its top or bottom; a
 * callback returning true consumes the move.
 */
public class ScrollOverListView extends ListView {
	/**
	 * A listener is set from the start, so touches work before setOnScrollOverListener is called.
	 */
	private OnScrollOverListener listener = new ScrollOverListenerAdapter(this);
	private int lastY;

	public ScrollOverListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollOverListener(OnScrollOverListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Raw screen y keeps delta independent of the list's own position.
		int y = (int) ev.getRawY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = y;
				if (listener.onMotionDown(ev))
					return true;
				break;
			case MotionEvent.ACTION_MOVE:
				// A positive delta means the finger moved down: from y 200 to 215 gives 15.
				int delta = y - lastY;
				lastY = y;
				if (listener.onMotionMove(ev, delta))
					return true;
				boolean empty = getChildCount() == 0;
				// An empty list counts as being at both top and bottom; at top means the first row
				// is fully shown below the top padding.
				boolean atTop = empty || getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop();
				boolean atBottom = empty || getLastVisiblePosition() == getCount() - 1
						&& getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getListPaddingBottom();
				// && binds before ||, so each edge is judged on its own; a consuming callback
				// keeps ListView from scrolling.
				if (delta > 0 && atTop && listener.onListViewTopAndPullDown(delta)
						|| delta < 0 && atBottom && listener.onListViewBottomAndPullUp(delta))
					return true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (listener.onMotionUp(ev))
					return true;
				break;
		}
		return super.onTouchEvent(ev);
	}

	public interface OnScrollOverListener {
		boolean onListViewTopAndPullDown(int delta);

		boolean onListViewBottomAndPullUp(int delta);

		boolean onMotionDown(MotionEvent ev);

		boolean onMotionMove(MotionEvent ev, int delta);

		boolean onMotionUp(MotionEvent ev);
	}
}
