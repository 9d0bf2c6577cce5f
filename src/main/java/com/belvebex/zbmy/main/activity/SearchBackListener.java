/*
 * Click listener for the search results screen that finishes the activity when the header's left
 * button is clicked and ignores other views.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;

class SearchBackListener implements View.OnClickListener {
	final SearchResultActivity activity;

	SearchBackListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.headLeft:// 标题左按钮
				activity.finish();
				break;
		}
	}
}
