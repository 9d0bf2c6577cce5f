/*
 * Forwards adapter change notices to HorizontialListView: a change sets its mDataChanged flag
 * under the view's lock, an invalidation calls reset, and both then redraw and request a new
 * layout.
 */
package com.belvebex.zbmy.main.view;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final HorizontialListView view ;
	
	AdapterDataObserver(HorizontialListView v){
		super();
		this.view = v;
	}
	
	@Override
	public void onChanged() {
		synchronized(view){
			view.mDataChanged = true;
		}
		view.invalidate();
		view.requestLayout();
	}
	
	@Override
    public void onInvalidated() {
 	   view.reset();
        view.invalidate();
        view.requestLayout();
    }
}
