/*
 * A full-screen, dimmed popup with a title, a text box and three controls. Each control dismisses
 * the popup and then reports to a PopupWindowListener: the close icon to forkListener, the cancel
 * button to rightButListener, and the OK button to leftButListener along with the typed text. Each
 * report also carries the raw screen position of the last press, which the touch interceptor
 * records. Title and button labels come from the five-argument constructor or from initData.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class PopupWindowEditor extends PopupWindow {
	private Activity context;
	private View mPaneView;
	private ImageView fork = null;
	private TextView title = null;
	EditText content = null;
	private Button botton_ok = null;
	private Button botton_cancle = null;
	/**
	 * Raw screen coordinates of the last ACTION_DOWN, written by the touch interceptor and passed
	 * to every listener call; both are 0 before any press.
	 */
	float x, y;
	PopupWindowListener listener = null;

	public PopupWindowEditor(Activity context, PopupWindowListener listener) {
		super(context);

		this.context = context;
		this.listener = listener;
		init();
	}

	/**
	 * Labels are set after init, because the views exist only once init has inflated the layout.
	 */
	public PopupWindowEditor(Activity context, Spanned title, String okString,
			String ctString, PopupWindowListener listener) {
		super(context);

		this.context = context;
		this.listener = listener;
		init();
		this.title.setText(title);
		this.botton_ok.setText(okString);
		this.botton_cancle.setText(ctString);
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPaneView = inflater.inflate(R.layout.popup_editor, null);
		fork = (ImageView) mPaneView.findViewById(R.id.fork);
		title = (TextView) mPaneView.findViewById(R.id.title);
		content = (EditText) mPaneView.findViewById(R.id.content);
		botton_ok = (Button) mPaneView.findViewById(R.id.botton_ok);
		botton_cancle = (Button) mPaneView.findViewById(R.id.botton_cancle);
		fork.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss is called before the callback here and in both button handlers.
				dismiss();
				listener.forkListener(x, y);
			}
		});

		botton_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();
				listener.rightButListener(x, y);
			}
		});
		// The listener gets the typed text.
		botton_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 确认按钮
				dismiss();
				listener.leftButListener(x, y, content.getText().toString());
			}
		});
		
		
		content.setFocusable(true);
		setContentView(mPaneView);
		// 设置弹出窗体的宽
			setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
			setHeight(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		
		InputMethodManager imm = (InputMethodManager)context.
				getSystemService(Context.INPUT_METHOD_SERVICE);        
		imm.toggleSoftInput(0,         
				InputMethodManager.HIDE_NOT_ALWAYS);                   
				// Sees every touch in the window first. A release less than 3 pixels from the
				// press on both axes, on the dimmed area around the box, dismisses the popup and
				// consumes the event. Taps on the box and longer moves pass through.
				setTouchInterceptor(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Only the press is recorded, so the release is measured against where the
						// finger went down.
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							x = event.getRawX();
							y = event.getRawY();
						}
						// The root's first child is taken as the visible box; the root of
						// popup_editor must be a ViewGroup, or this cast throws.
						View box = ((ViewGroup) mPaneView).getChildAt(0);
						int[] at = new int[2];
						// at receives the box's top-left corner on screen; for example, at = {40,
						// 300} with width 400 and height 200 means the box spans x 40 to 440 and y
						// 300 to 500.
						box.getLocationOnScreen(at);
						// The outside test uses the press point; for example, a press at (20, 350)
						// released at (21, 351) lies left of 40 and dismisses, while a press at
						// (100, 350) is inside and passes through.
						if (event.getAction() == MotionEvent.ACTION_UP
								&& Math.abs(x - event.getRawX()) < 3
								&& Math.abs(y - event.getRawY()) < 3
								&& (x < at[0] || y < at[1] || x > at[0] + box.getWidth() || y > at[1] + box.getHeight())) {
							dismiss();
							return true;
						}
						// Returning false lets the event reach the popup's views as usual.
						return false;
					}
				});

	}

	/**
	 * second initialize
	 * 
	 * @param title
	 * @param okString
	 * @param ctString
	 */
	public void initData(Spanned title, String okString, String ctString) {
		this.title.setText(title);
		this.botton_ok.setText(okString);
		this.botton_cancle.setText(ctString);
	}
	
	
	
}
