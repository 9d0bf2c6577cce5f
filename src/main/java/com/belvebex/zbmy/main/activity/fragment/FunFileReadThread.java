/*
 * Reads one cached list file on a background thread, chosen by the fileName given at construction.
 * It then posts the text to the fragment's handler, so the file read stays off the thread that
 * owns that handler.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Message;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.FileTool;

class FunFileReadThread extends Thread {
	final FunFragment fragment;
	final String fileName;

	FunFileReadThread(FunFragment fragment, String fileName) {
		this.fragment = fragment;
		this.fileName = fileName;
	}

	@Override
	public void run() {
		super.run();
		String content = FileTool.readFile(AppConfig.LIST_CACHE_PATH + fileName);
		Message message = Message.obtain();
		message.obj = content;
		this.fragment.handler.sendMessage(message);
	}
}
