/*
 * Row click listener for the user message view. Its onItemClick is empty, so nothing happens on
 * tap.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

class UserItemClickListener implements AdapterView.OnItemClickListener {
	final InteractionUserMessageView userView;

	UserItemClickListener(InteractionUserMessageView userView){
		this.userView=userView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}
}
