/*
 * Lays out adapter views side by side, creating only those that cover the visible width and
 * discarding the ones scrolled out. Touches go to both the children and a GestureDetector. onFling
 * starts the Scroller and requests a layout. Each onLayout reads the scroller's offset, shifts,
 * drops and adds children, places them, then posts another layout request until the fling ends.
 * Setting mDataChanged makes the next layout rebuild every child at the old scroll offset. init,
 * reset, onLayout and the fling start all lock this view.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A horizontally scrolling list of adapter views. Children hold positions mLeftViewIndex + 1 up to
 * mRightViewIndex - 1; mNextX is the scroll offset wanted, mCurrentX the one laid out.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {
	ListAdapter mAdapter;
	boolean mDataChanged;
	/**
	 * mLeftViewIndex is -1 while the first child is position 0; mNextX is kept between 0 and
	 * mMaxX.
	 */
	int mNextX, mLeftViewIndex;
	OnItemClickListener mOnItemClicked;
	OnItemSelectedListener mOnItemSelected;
	/**
	 * mMaxX stays Integer.MAX_VALUE until the last adapter item has been laid out, so there is no
	 * right bound until then. mDisplayOffset is the left edge of the first child, zero or negative
	 * after a layout.
	 */
	private int mRightViewIndex, mCurrentX, mMaxX, mDisplayOffset;
	private Scroller mScroller;
	private GestureDetector mGesture;
	private final AdapterDataObserver mObserver = new AdapterDataObserver(this);

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Resets only the scroll state; callers remove the child views themselves.
	 */
	private synchronized void init() {
		mLeftViewIndex = -1;
		mRightViewIndex = 0;
		mDisplayOffset = mCurrentX = mNextX = 0;
		mMaxX = Integer.MAX_VALUE;
		mScroller = new Scroller(getContext());
		mGesture = new GestureDetector(getContext(), new GestureListener(this));
	}

	synchronized void reset() {
		init();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClicked = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mOnItemSelected = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null)
			mAdapter.unregisterDataSetObserver(mObserver);
		mAdapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(mObserver);
		// Any adapter set, even the same one or null, starts again scrolled to the far left.
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/**
	 * Always asks the adapter for a new view (no convertView) and adds it at index, 0 to prepend
	 * or -1 to append. It is measured against this view's size so its width can be used at once.
	 */
	private View addChild(int position, int index) {
		View child = mAdapter.getView(position, null, this);
		LayoutParams params = child.getLayoutParams();
		if (params == null)
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		addViewInLayout(child, index, params, true);
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child;
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null)
			return;
		// After a data change the old offset becomes the target, so children are rebuilt from
		// position 0 and scrolled back; mMaxX is unknown again.
		if (mDataChanged) {
			int oldX = mCurrentX;
			init();
			removeAllViewsInLayout();
			mNextX = oldX;
			mDataChanged = false;
		}
		if (mScroller.computeScrollOffset())
			mNextX = mScroller.getCurrX();
		// Clamps to 0..mMaxX and stops any fling that reaches an end; for example, a target of -30
		// becomes 0.
		if (mNextX <= 0 || mNextX >= mMaxX) {
			mNextX = Math.max(0, Math.min(mNextX, mMaxX));
			mScroller.forceFinished(true);
		}
		// Children move opposite to the scroll: going from offset 100 to 140 moves them 40 px
		// left.
		mDisplayOffset += mCurrentX - mNextX;
		// drop children gone off the left edge, then fill the gap on the left
		while (getChildCount() > 0 && mDisplayOffset + getChildAt(0).getMeasuredWidth() <= 0) {
			// Each child dropped on the left adds its width back, so the rest keep their place;
			// offset -130 with a 100 px first child becomes -30.
			mDisplayOffset += getChildAt(0).getMeasuredWidth();
			removeViewInLayout(getChildAt(0));
			mLeftViewIndex++;
		}
		while (mDisplayOffset > 0 && mLeftViewIndex >= 0) {
			// Prepends position mLeftViewIndex and moves the offset left by its width until the
			// gap closes or position 0 is shown.
			mDisplayOffset -= addChild(mLeftViewIndex--, 0).getMeasuredWidth();
		}
		// edge ends up at the right edge of the last child.
		int edge = mDisplayOffset;
		for (int i = 0; i < getChildCount(); i++)
			edge += getChildAt(i).getMeasuredWidth();
		// drop children gone off the right edge, then fill the gap on the right
		while (getChildCount() > 0 && edge - getChildAt(getChildCount() - 1).getMeasuredWidth() >= getWidth()) {
			// A child is dropped only once its left edge is at or beyond the view's width.
			edge -= getChildAt(getChildCount() - 1).getMeasuredWidth();
			removeViewInLayout(getChildAt(getChildCount() - 1));
			mRightViewIndex--;
		}
		while (edge < getWidth() && mRightViewIndex < mAdapter.getCount()) {
			edge += addChild(mRightViewIndex, -1).getMeasuredWidth();
			if (mRightViewIndex == mAdapter.getCount() - 1)
				mMaxX = Math.max(0, mNextX + edge - getWidth());
			mRightViewIndex++;
		}
		int x = mDisplayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Children are placed end to end from the offset, aligned to the top at their measured
			// height.
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		// Recording the laid-out offset makes the next layout shift only by the new difference.
		mCurrentX = mNextX;
		// While a fling runs, each layout posts LayoutRequestRunnable, so layout keeps following
		// the scroller.
		if (!mScroller.isFinished())
			post(new LayoutRequestRunnable(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The non-short-circuit | makes the gesture detector see every event, even when a child
		// handles it.
		return super.dispatchTouchEvent(ev) | mGesture.onTouchEvent(ev);
	}

	boolean onDown(MotionEvent e) {
		// A touch down stops a running fling where it is.
		mScroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// Velocity is negated because a leftward swipe (negative velocityX) must raise the
			// offset; the fling is bounded to 0..mMaxX.
			mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
