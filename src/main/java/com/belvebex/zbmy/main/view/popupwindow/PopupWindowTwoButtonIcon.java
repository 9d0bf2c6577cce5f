/*
 * Builds the dialog from popup_two_button_icon, wiring all three buttons to its own onClick and
 * using its own onTouch as the touch interceptor. onTouch saves the raw screen point of each
 * ACTION_DOWN in x and y. onClick reads them after dismissing, so the listener learns where the
 * tapped button was on screen. Call one of the initData overloads before showing, or the icon and
 * texts stay as the layout set them.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.pingwu.R;

/**
 * Full-screen dimmed prize dialog: an icon, a message and two buttons, plus the close icon. Like
 * PopupWindowTwoButton it is not focusable, records the touch point and dismisses itself before
 * calling the listener (OK → left, cancel → right, × → fork).
 */
public class PopupWindowTwoButtonIcon extends PopupWindow implements View.OnClickListener, View.OnTouchListener {
	private ImageView icon;
	private TextView content;
	private Button bottonOk, bottonCancle;
	private PopupWindowListener listener;
	/**
	 * Raw screen coordinates of the last ACTION_DOWN; both are 0 until the first touch.
	 */
	private float x, y;

	public PopupWindowTwoButtonIcon(Activity context, PopupWindowListener listener) {
		super(context);
		this.listener = listener;
		View pane = LayoutInflater.from(context).inflate(R.layout.popup_two_button_icon, null);
		icon = (ImageView) pane.findViewById(R.id.icon);
		content = (TextView) pane.findViewById(R.id.content);
		bottonOk = (Button) pane.findViewById(R.id.botton_ok);
		bottonCancle = (Button) pane.findViewById(R.id.botton_cancle);
		// The close icon needs no field, because onClick treats any view that is neither button as
		// the close icon.
		pane.findViewById(R.id.fork).setOnClickListener(this);
		bottonOk.setOnClickListener(this);
		bottonCancle.setOnClickListener(this);
		setContentView(pane);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// Not focusable, so this window does not take input focus.
		setFocusable(false);
		setBackgroundDrawable(new ColorDrawable(0xB0000000));
		// Every touch reaches onTouch first, and it returns false, so the buttons still get their
		// clicks.
		setTouchInterceptor(this);
	}

	/** With the fixed prize icon. */
	public void initData(Spanned message, String leftText, String rightText) {
		icon.setImageResource(R.drawable.ic_launcher);
		setTexts(message, leftText, rightText);
	}

	/** With the prize's own icon, loaded from iconUrl. */
	public void initData(String iconUrl, Spanned message, String leftText, String rightText) {
		// The image comes from the app-wide image loader with the shared options and listener; the
		// texts below are set regardless.
		CustomApplication.instance.getImageLoader().displayImage(iconUrl, icon, CustomApplication.myImageOptions,
				CustomApplication.imageListener);
		setTexts(message, leftText, rightText);
	}

	private void setTexts(Spanned message, String leftText, String rightText) {
		content.setText(message);
		bottonOk.setText(leftText);
		bottonCancle.setText(rightText);
	}

	@Override
	public void onClick(View v) {
		// Dismissed first, so the listener runs with this popup already closed and may show
		// another.
		dismiss();
		if (v == bottonOk) {
			listener.leftButListener(x, y, null);
		} else if (v == bottonCancle) {
			listener.rightButListener(x, y);
		} else {
			listener.forkListener(x, y);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x = event.getRawX();
			y = event.getRawY();
		}
		return false;
	}
}
