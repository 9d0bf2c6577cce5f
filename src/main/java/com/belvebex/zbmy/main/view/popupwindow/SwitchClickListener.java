/*
 * Acts only while the switch is on: it clears select on every shared timingList entry, turns the
 * switch off, reports -1 and then dismisses.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.view.View;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.TimingInfo;

/** Timer switch of PopupWindowSelectTime: switching it off cancels the timer (item -1). */
class SwitchClickListener implements View.OnClickListener {
	final PopupWindowSelectTime popup;

	SwitchClickListener(PopupWindowSelectTime popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// A tap while the switch is off does nothing here; SelectTimeItemClickListener turns it on
		// when an option is picked.
		if (popup.but_switch.isSelected()) {
			for (TimingInfo timing : CustomApplication.timingList) {
				timing.select = false;
			}
			popup.but_switch.setSelected(false);
			popup.popListListener.selectItem(-1);
			popup.dismiss();
		}
	}
}
