/*
 * Row click listener for the notice message view. Its onItemClick has an empty body, so taps are
 * ignored.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
	final InteractionNoticeMessageView interactionNoticeView;

	NoticeItemClickListener(InteractionNoticeMessageView interactionNoticeView){
		this.interactionNoticeView=interactionNoticeView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}
}
