/*
 * Turns a grid tap into the shared menu navigation.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.model.LeftMenu;

/** Opens the tapped 政务 entry's screen by its type (MenuClickListener). */
class ZhengwuItemClickListener implements AdapterView.OnItemClickListener {
	final ZhengwuHomeAct activity;

	ZhengwuItemClickListener(ZhengwuHomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A fresh MenuClickListener is built for each tap from the tapped LeftMenu and the
		// activity's eventData, and its onClick is called directly with the tapped view.
		new MenuClickListener(activity, activity.eventData, (LeftMenu) activity.adapter.getItem(position)).onClick(view);
	}
}
