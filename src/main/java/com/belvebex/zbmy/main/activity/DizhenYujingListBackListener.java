/*
 * Closes DizhenYujingListAct whenever the view this listener is attached to is clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class DizhenYujingListBackListener implements View.OnClickListener {
	final DizhenYujingListAct activity;

	DizhenYujingListBackListener(DizhenYujingListAct activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}

}
