/*
 * Shows DizhenYujingListAct's footer view only while the list is scrolled to its last item, and
 * hides it otherwise; scroll-state changes are ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.AbsListView;

class DizhenYujingListScrollListener implements AbsListView.OnScrollListener {
	final DizhenYujingListAct activity;

	DizhenYujingListScrollListener(DizhenYujingListAct activity) {
		this.activity = activity;
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		 // The bottom is reached when the visible window ends at the total, for example first 5
		 // plus 10 visible equals 15 items. An empty list (0+0==0) also shows the footer.
		 if (firstVisibleItem + visibleItemCount == totalItemCount) {  //到达最底部
             activity.footerView.setVisibility(View.VISIBLE);
         } else {
        	 activity.footerView.setVisibility(View.GONE);
         }
		
	}

}
