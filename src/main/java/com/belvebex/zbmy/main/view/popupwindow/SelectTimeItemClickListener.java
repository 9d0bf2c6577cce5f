/*
 * Updates the shared CustomApplication.timingList, redraws the list, turns the switch on, reports
 * the position to popListListener and closes the popup, in that order.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.belvebex.zbmy.main.app.CustomApplication;

/** A timer option of PopupWindowSelectTime: marks it as the only selected one and starts it. */
class SelectTimeItemClickListener implements AdapterView.OnItemClickListener {
	final PopupWindowSelectTime popup;

	SelectTimeItemClickListener(PopupWindowSelectTime popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Sets select on every entry, true only at position, so any earlier choice is cleared;
		// tapping 2 of 4 gives false, false, true, false.
		for (int i = 0; i < CustomApplication.timingList.size(); i++) {
			CustomApplication.timingList.get(i).select = i == position;
		}
		((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
		popup.but_switch.setSelected(true);
		popup.popListListener.selectItem(position);
		popup.dismiss();
	}
}
