/*
 * Background thread that reads the personal fragment's cached list file for its categoryId and
 * posts the text to the fragment's handler for parsing.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Message;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.FileTool;

class PersonalFileReadThread extends Thread {
	final PersonalFragment fragment;

	PersonalFileReadThread(PersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		super.run();
		// categoryId must be set before the thread starts, since it names the cache file.
		String content = FileTool.readFile(AppConfig.LIST_CACHE_PATH + fragment.categoryId);
		Message message = Message.obtain();
		message.obj = content;
		this.fragment.handler.sendMessage(message);
	}
}
