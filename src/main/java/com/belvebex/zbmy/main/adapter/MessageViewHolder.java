/*
 * Caches the views of one message row: a time label, four frames for text, audio, image and reply,
 * and their content and resend views. MessageListAdapter uses it to rebind a recycled row without
 * calling findViewById again.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 
 * @description 消息列表条目的视图持有者
 * 
 */
class MessageViewHolder {

	final MessageListAdapter adapter;

	MessageViewHolder(MessageListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	TextView time;
	TextView message;
	TextView audioTime;
	ImageView audioPlay;
	ImageView resendText;
	ImageView resendAudio;
	ImageView image;
	ImageView resendImage;
	ImageView replyResendText;
	TextView replyMessage;
	LinearLayout textMassage;
	LinearLayout audioMassage;
	LinearLayout imageMassage;
	LinearLayout replyMassage;

}
