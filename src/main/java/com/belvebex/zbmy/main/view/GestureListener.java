/*
 * Turns GestureDetector callbacks into actions on HorizontialListView. Down and fling go to the
 * view's own handlers. A scroll adds the drag distance to the view's pending x offset and requests
 * a layout. A confirmed single tap is hit-tested against the visible children, and the tapped
 * adapter item is reported to the click and select listeners.
 */
package com.belvebex.zbmy.main.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontialListView view ;
	
	GestureListener(HorizontialListView v){
		super();
		this.view = v;
	}
	
	@Override
    public boolean onDown(MotionEvent e) {
		return view.onDown(e);
    }
	
	@Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
    	return view.onFling(e1, e2, velocityX, velocityY);
    }
    
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
    	synchronized(view){
    		// Updated under the view's lock, the same lock AdapterDataObserver takes for
    		// mDataChanged; a finger moving left gives a positive distanceX and so increases
    		// mNextX.
    		view.mNextX += (int)distanceX;
    	}
    	view.requestLayout(); 	
    	return true;
    }
	
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Rect viewRect = new Rect();
        int i;
        // Children are checked in order, and the loop stops at the first whose bounds contain the
        // tap. A tap that hits no child reports nothing but is still consumed.
        for(i = 0; i < view.getChildCount(); i++) { 
            View child = view.getChildAt(i);
            int left = child.getLeft();
            int right = child.getRight();
            
            int top = child.getTop();
            int bottom = child.getBottom();
            viewRect.set(left, top, right, bottom);
            if (viewRect.contains((int)e.getX(), (int)e.getY())) {

                if (view.mOnItemClicked != null) {
                	// Child i maps to adapter position mLeftViewIndex + 1 + i; e.g. with
                	// mLeftViewIndex at -1, child 0 is position 0.
                	view.mOnItemClicked.onItemClick(view, child, view.mLeftViewIndex + 1 + i, view.mAdapter.getItemId(view.mLeftViewIndex + 1 + i));
                }
                if (view.mOnItemSelected != null) {
                	view.mOnItemSelected.onItemSelected(view, child, view.mLeftViewIndex + 1 + i, view.mAdapter.getItemId(view.mLeftViewIndex + 1 + i));
                }
                break;
            }

        }
        return true;
    }
}
