/*
 * Changes the sort order of search results when a radio button is checked; each button maps to one
 * entry of AppConfig.sortFields.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.RadioGroup;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;

class SortRadioListener implements RadioGroup.OnCheckedChangeListener {

	final SearchResultActivity activity;

	SortRadioListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rd_zx:// 按创建时间
				// The case-insensitive comparison skips the reload when the chosen field is
				// already active. Otherwise keyField is updated before reload, so the new request
				// uses the new field with initCallback.
				if (!activity.keyField.equalsIgnoreCase(AppConfig.sortFields[0])) {
					activity.keyField = AppConfig.sortFields[0];
					activity.reload(activity.initCallback);
				}
				break;
			case R.id.rd_rq:// 按热度排序
				if (!activity.keyField.equalsIgnoreCase(AppConfig.sortFields[1])) {
					activity.keyField = AppConfig.sortFields[1];
					activity.reload(activity.initCallback);
				}
				break;
			case R.id.rd_hp:// 按好评
				if (!activity.keyField.equalsIgnoreCase(AppConfig.sortFields[2])) {
					activity.keyField = AppConfig.sortFields[2];
					activity.reload(activity.initCallback);
				}
				break;
		}

	}
}
