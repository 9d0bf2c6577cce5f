/*
 * A confirmation dialog that shows a title over OK and cancel buttons. Its layout is inflated in
 * onCreate, and init then binds the views. Clicks on both buttons go to the one MyEOnclickListener
 * given at construction or through SetListener. The title keeps its default text unless the
 * four-argument constructor receives a message that ObjTool.isNotNull accepts.
 */
package com.belvebex.zbmy.main.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

public class ExitDialog extends Dialog implements android.view.View.OnClickListener {
	/**
	 * 退出接口
	 */
	public interface MyEOnclickListener {
		public void onClick(View v);
	}

	public interface ListenerThree {
		public void onClick(View v);
	}

	private TextView title;
	private Button button_ok;
	private Button button_cancle;
	/**
	 * Default title, kept when no message is passed or the message is not accepted.
	 */
	private String titleStr = "是否退出?";
	private MyEOnclickListener listener;
	Context context;

	public ExitDialog(Context context, int theme,
			MyEOnclickListener listener, String message) {
		super(context, theme);
		this.context = context;
		if (ObjTool.isNotNull(message)) {
			titleStr = message;
		}
		this.listener = listener;
	}

	public ExitDialog(Context context, int theme,
			MyEOnclickListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	public ExitDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The one-argument constructor sets no listener, so this is how one is supplied for that form.
	 */
	public void SetListener(MyEOnclickListener listener) {
		this.listener = listener;
	}

	/**
	 * Must run after setContentView, because findViewById searches the dialog's inflated layout;
	 * onCreate keeps that order.
	 */
	public void init() {
		title = (TextView) findViewById(R.id.title);
		button_ok = (Button) findViewById(R.id.button_ok);
		button_cancle = (Button) findViewById(R.id.button_cancle);
		button_ok.setOnClickListener(this);
		button_cancle.setOnClickListener(this);
		title.setText(titleStr);
	}

	@Override
	public void onClick(View v) {
		// Both buttons arrive here, so the listener tells them apart by v.getId().
		listener.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit_submit);
		init();
	}
}
