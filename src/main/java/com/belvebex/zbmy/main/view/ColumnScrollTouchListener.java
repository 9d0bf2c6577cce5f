/*
 * Keeps the column menu's left and right arrows in step with the strip while the user drags it.
 * The scroll offset is compared with the total width of all items. Returning false lets the scroll
 * view still handle the touch itself.
 */
package com.belvebex.zbmy.main.view;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

class ColumnScrollTouchListener implements View.OnTouchListener {

	final ColumnItemView view ;
	
	ColumnScrollTouchListener(ColumnItemView view){
		this.view = view;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(MotionEvent.ACTION_MOVE==event.getAction()){
			LogUtils.e("ACTION_MOVE:"+view.horizontalScrollView.getScrollX()+":"+((view.ITEM_WIDTH*view.menuList.size())-1080));
			if(view.menuList.size() > 5){             			
     			// At offset 0 only the right arrow shows.
     			if(view.horizontalScrollView.getScrollX()==0){
     				view.left_back.setVisibility(View.GONE);
     				view.right_next.setVisibility(View.VISIBLE);
     			}else if(view.horizontalScrollView.getScrollX()+view.horizontalScrollView.getWidth()<view.ITEM_WIDTH*view.menuList.size() && view.horizontalScrollView.getScrollX()+view.horizontalScrollView.getWidth()>0){
     				view.right_next.setVisibility(View.VISIBLE);
     				view.left_back.setVisibility(View.VISIBLE);
     			}else if  (view.horizontalScrollView.getScrollX()+view.horizontalScrollView.getWidth() == view.ITEM_WIDTH*view.menuList.size()){
     				view.right_next.setVisibility(View.GONE);
     				view.left_back.setVisibility(View.VISIBLE);
     			}
          	}
		}		
		return false;
	}
	
}
