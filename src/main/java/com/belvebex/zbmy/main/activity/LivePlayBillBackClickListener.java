/*
 * Closes LivePlayBillListActivity when the clicked view is the header's left button; clicks from
 * any other view pass through the switch and do nothing.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class LivePlayBillBackClickListener implements View.OnClickListener {
	final LivePlayBillListActivity activity;

	LivePlayBillBackClickListener(LivePlayBillListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.headLeft:
			this.activity.finish();
			break;
		}
	}

}
