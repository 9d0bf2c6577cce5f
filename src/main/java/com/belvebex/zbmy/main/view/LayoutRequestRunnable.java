/*
 * Runnable that asks HorizontialListView for a new layout pass, so the request can be posted and
 * run later.
 */
package com.belvebex.zbmy.main.view;

class LayoutRequestRunnable implements Runnable{

	final HorizontialListView view ;
	
	LayoutRequestRunnable(HorizontialListView v){
		this.view = v;
	}
	
	@Override
	public void run() {
		view.requestLayout();		
	}
	
}
