/*
 * Binds InteractionMessage rows to list_item_message, where fm_type picks one of four frames: "0"
 * text, "1" audio, "2" image, "3" reply. A message flagged needResend shows a resend icon, and
 * clicking it opens a confirm dialog. MessageResendDialogListener then calls resendText or
 * resendAudio, which post the message again, and their callback clears the flag and redraws. The
 * package's listeners and callbacks read messages, context and player directly. The context must
 * be an Activity that contains pullToRefreshListView, because both popups anchor to it.
 */
package com.belvebex.zbmy.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.main.task.NetMapPostTask;
import com.belvebex.zbmy.main.task.NetPostTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowImage;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * @description 用户消息适配器
 * 
 */
public class MessageListAdapter extends BaseAdapter {
	/**
	 * 消息对象列表
	 */
	List<InteractionMessage> messages;

	Context context;

	/**
	 * Leaves messages and context null, so both must be set before the list calls getCount or
	 * getView.
	 */
	public MessageListAdapter() {
		super();
	}

	public MessageListAdapter(List<InteractionMessage> messages, Context context) {
		super();
		this.messages = messages;
		this.context = context;
	}

	/**
	 * Set by AudioPlayClickListener, which releases the previous player before it creates a new
	 * one.
	 */
	MediaPlayer player = null;

	/* methods */
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		InteractionMessage message = messages.get(position);
		MessageViewHolder viewholder;
		// All views of the layout are looked up once per new row and cached in the holder.
		// Recycled rows reuse the holder, and the branches below reset every visibility and
		// listener they touch.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_message, null);
			viewholder = new MessageViewHolder(this);
			viewholder.time = (TextView) view.findViewById(R.id.time);
			viewholder.message = (TextView) view.findViewById(R.id.message);
			viewholder.audioTime = (TextView) view
					.findViewById(R.id.audio_time);
			viewholder.audioPlay = (ImageView) view
					.findViewById(R.id.audio_play);
			viewholder.resendText = (ImageView) view
					.findViewById(R.id.resend_text);
			viewholder.resendAudio = (ImageView) view
					.findViewById(R.id.resend_audio);
			viewholder.image = (ImageView) view.findViewById(R.id.image);
			viewholder.resendImage = (ImageView) view
					.findViewById(R.id.resend_image);
			viewholder.replyResendText = (ImageView) view
					.findViewById(R.id.reply_resend_text);
			viewholder.replyMessage = (TextView) view
					.findViewById(R.id.reply_message);

			viewholder.replyMassage = (LinearLayout) view
					.findViewById(R.id.reply_massage);
			viewholder.textMassage = (LinearLayout) view
					.findViewById(R.id.text_massage);
			viewholder.audioMassage = (LinearLayout) view
					.findViewById(R.id.audio_massage);
			viewholder.imageMassage = (LinearLayout) view
					.findViewById(R.id.image_massage);
			view.setTag(viewholder);
		} else {
			viewholder = (MessageViewHolder) view.getTag();
		}// end of if
		viewholder.time.setText(message.getFm_time());
		// Each branch shows its own frame and hides the other three, since a recycled row may have
		// held any type. A type outside "0" to "3" runs no branch and changes no frame.
		if ("0".equals(message.getFm_type())) {
			viewholder.textMassage.setVisibility(View.VISIBLE);
			viewholder.audioMassage.setVisibility(View.GONE);
			viewholder.imageMassage.setVisibility(View.GONE);
			viewholder.replyMassage.setVisibility(View.GONE);

			viewholder.message.setText(message.getFm_message());
			// Each bind makes a new listener that carries this row's position. Clearing it in the
			// else branch stops a recycled row from resending another message.
			if (message.isNeedResend()) {
				viewholder.resendText.setVisibility(View.VISIBLE);
				viewholder.resendText
						.setOnClickListener(new ResendTextClickListener(this,
								position));
			} else {
				viewholder.resendText.setVisibility(View.GONE);
				viewholder.resendText.setOnClickListener(null);
			}

		} else if ("1".equals(message.getFm_type())) {
			viewholder.textMassage.setVisibility(View.GONE);
			viewholder.audioMassage.setVisibility(View.VISIBLE);
			viewholder.imageMassage.setVisibility(View.GONE);
			viewholder.replyMassage.setVisibility(View.GONE);
			// The length gets a trailing double quote; for example, 12 shows as 12".
			viewholder.audioTime.setText(message.getFm_msglength() + "\"");
			if (message.isNeedResend()) {
				viewholder.resendAudio.setVisibility(View.VISIBLE);
				viewholder.resendAudio
						.setOnClickListener(new ResendAudioClickListener(this,
								position));
			} else {
				viewholder.resendAudio.setVisibility(View.GONE);
				viewholder.resendAudio.setOnClickListener(null);
			}
			// The play listener is attached whether or not the clip still needs resending.
			viewholder.audioPlay.setOnClickListener(new AudioPlayClickListener(
					this, message));
		} else if ("2".equals(message.getFm_type())) {
			viewholder.imageMassage.setVisibility(View.VISIBLE);
			viewholder.audioMassage.setVisibility(View.GONE);
			viewholder.textMassage.setVisibility(View.GONE);
			viewholder.replyMassage.setVisibility(View.GONE);
			// The image loads from fm_message, the same string the preview click passes on.
			CustomApplication.instance.getImageLoader().displayImage(
					message.getFm_message(), viewholder.image,
					CustomApplication.newsImageOptions,
					CustomApplication.imageListener);
			viewholder.image.setOnClickListener(new ImagePreviewClickListener(
					this, message));
			if (message.isNeedResend()) {
				viewholder.resendImage.setVisibility(View.VISIBLE);
				viewholder.resendImage
						.setOnClickListener(new ResendImageClickListener(this,
								position));
			} else {
				viewholder.resendImage.setVisibility(View.GONE);
				viewholder.resendImage.setOnClickListener(null);
			}
		} else if ("3".equals(message.getFm_type())) {
			viewholder.textMassage.setVisibility(View.GONE);
			viewholder.audioMassage.setVisibility(View.GONE);
			viewholder.imageMassage.setVisibility(View.GONE);
			viewholder.replyMassage.setVisibility(View.VISIBLE);
			viewholder.replyMessage.setText(message.getFm_message());

			// The reply branch toggles resendText, the same icon the text branch uses, and opens
			// the dialog through ResendReplyClickListener.
			if (message.isNeedResend()) {
				viewholder.resendText.setVisibility(View.VISIBLE);
				viewholder.resendText
						.setOnClickListener(new ResendReplyClickListener(this,
								position));
			} else {
				viewholder.resendText.setVisibility(View.GONE);
				viewholder.resendText.setOnClickListener(null);
			}
		}
		// Each resend icon's 重发 word, in the icon's frame, shows and hides with the icon.
		for (View resend : new View[] {viewholder.resendText, viewholder.resendAudio, viewholder.resendImage, viewholder.replyResendText})
			((View) resend.getParent()).setVisibility(resend.getVisibility());

		return view;
	}

	/**
	 * Does nothing when position is past the end, for example after the list shrank. Otherwise it
	 * posts the auth code, "1" and the message text through NetPostTask, and TextResendCallback
	 * reports back for the same position.
	 */
	final void resendText(final int position) {
		if (position < messages.size())
			new NetPostTask(new TextResendCallback(this, position))
					.execute(UserSession.getAuthCode(), "1", messages.get(position)
							.getFm_message());
	}

	/**
	 * Sends the stored fm_message to ApiUrls.AUDIO_MESSAGE_UPLOAD with a map of auth, channel "1"
	 * and length, under the same bounds check as resendText.
	 */
	final void resendAudio(final int position) {
		if (position < messages.size()) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("auth", UserSession.getAuthCode());
			params.put("channel", "1");
			params.put("length", messages.get(position).getFm_msglength());
			new NetMapPostTask(new AudioResendCallback(this, position))
					.execute(ApiUrls.AUDIO_MESSAGE_UPLOAD, messages.get(position).getFm_message(),
							params);
		}

	}

	/**
	 * Shows a centered two-button popup over pullToRefreshListView that asks whether to resend.
	 * The position travels in MessageResendDialogListener.
	 */
	protected void showResendDialog(int position) {
		new PopupWindowTwoButton((Activity) context,
				Html.fromHtml("提示"), Html.fromHtml("发送不成功！是否重发？"),
				"确定", "取消", new MessageResendDialogListener(this, position))
				.showAtLocation((View) ((Activity) context)
						.findViewById(R.id.pullToRefreshListView),
						Gravity.CENTER, 0, 0);
	}

	/**
	 * Opens a centered image popup over the same anchor, giving it the URL through initData before
	 * it is shown.
	 */
	protected void previewImage(String imgUrl) {
		PopupWindowImage pw = new PopupWindowImage(((Activity) context), null);
		pw.initData(imgUrl);
		pw.showAtLocation((View) ((Activity) context)
				.findViewById(R.id.pullToRefreshListView), Gravity.CENTER, 0, 0);
	}
}
