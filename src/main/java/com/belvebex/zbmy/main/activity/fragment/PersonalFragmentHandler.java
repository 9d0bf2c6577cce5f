/*
 * Parses the cached text for the personal fragment on the handler's thread and shows it. Unlike
 * the official handler, it sends no network request, and it changes nothing when the message holds
 * no text.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.ObjTool;

class PersonalFragmentHandler extends Handler {
	final PersonalFragment fragment;

	PersonalFragmentHandler(PersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (ObjTool.isNotNull(message.obj)) {
			fragment.contentList = fragment.loader.parseList((String) message.obj);
			if (this.fragment.contentList != null) {
				fragment.showList(fragment.contentList);
			}

			// pageNumber resets to 1 whether or not parsing gave a list.
			fragment.pageNumber = 1;
		}
	}
}
