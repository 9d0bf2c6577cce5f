/*
 * Receives the cached text from OfficialFileReadThread on the handler's thread and shows the
 * parsed cache first when there is one. In every branch pageNumber then resets to 1 and a refresh
 * request goes out, so the cache only fills the screen until the network answers.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.ObjTool;

class OfficialFragmentHandler extends Handler {
	final OfficialFragment fragment;

	OfficialFragmentHandler(OfficialFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (ObjTool.isNotNull(message.obj)) {
			// parseList can return null, which the next check handles; the refresh request runs
			// either way.
			fragment.contentList = fragment.loader.parseList((String) message.obj);
			if (this.fragment.contentList != null) {
				fragment.showList(fragment.contentList);
				fragment.pageNumber = 1;
				fragment.requestData(this.fragment.refreshCallback);
			} else {
				fragment.pageNumber = 1;
				fragment.requestData(this.fragment.refreshCallback);
			}

		} else {
			fragment.pageNumber = 1;
			fragment.requestData(this.fragment.refreshCallback);
		}
	}
}
