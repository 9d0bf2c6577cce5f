/*
 * A confirmation dialog with an optional title, a message, and OK and cancel buttons. The
 * constructors only store their arguments in fields; init applies them to the views after onCreate
 * sets the layout. Clicks on either button go to one MySWOnclickListener. Extra constructor
 * arguments can hide the cancel button or set the message's gravity. The title is hidden unless
 * ObjTool.isNotNull accepts it.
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

public class SureSubmitDialog extends Dialog implements android.view.View.OnClickListener{
	public interface MySWOnclickListener {
		public void onClick(final View v);
	}

	public interface ListenerThree {
		public void onClick(View v);
	}

	private TextView message;
	private TextView title;
	private Button ok_button;
	private Button cancle_button;
	private String messageStr;
	private String titleStr;
	private MySWOnclickListener listener;
	/**
	 * Gravity flags for the message, where 0 keeps the layout's own gravity; for example, passing
	 * Gravity.CENTER centers the text.
	 */
	private int loca = 0;
	/**
	 * When false, init sets the cancel button to GONE, leaving OK alone.
	 */
	private boolean isCancelBtnVisiable = true;
	
	Context context;

	public SureSubmitDialog(Context context) {
		super(context);
		
		this.context = context;
		
	}
	public SureSubmitDialog(Context context,int theme,MySWOnclickListener listener) {
		super(context,theme);
		
		this.context = context;
		this.listener=listener;
		
	}
	public SureSubmitDialog(Context context,int theme,MySWOnclickListener listener,String title,String message) {
		super(context,theme);
		
		this.context = context;
		this.messageStr = message;
		this.titleStr = title;
		this.listener=listener;
		
	}
	
	
	public SureSubmitDialog(Context context,int theme,MySWOnclickListener listener,String title,String message,int loca) {
		super(context,theme);
		
		this.context = context;
		this.messageStr = message;
		this.titleStr = title;
		this.listener=listener;
		this.loca = loca;
	}
	
	public SureSubmitDialog(Context context,int theme,MySWOnclickListener listener,String title,String message,boolean isCancelBtnVisiable) {
		super(context,theme);
		
		this.context = context;
		this.messageStr = message;
		this.titleStr = title;
		this.listener=listener;
		this.isCancelBtnVisiable = isCancelBtnVisiable;
	}
	
	public void SetListener(MySWOnclickListener listener){
		this.listener=listener;
	}
	/**
	 * Looks the button up on first use, so it can be fetched before init assigns it, provided the
	 * content view is already set.
	 */
	public Button getCancle_button() {
		if(cancle_button == null){
			cancle_button = (Button) this.findViewById(R.id.button_cancle);
		}
		return cancle_button;
	}
	/**
	 * Returns null until init has run.
	 */
	public Button getOk_button() {
		return ok_button;
	}

	public void init(){
		message = (TextView) findViewById(R.id.message);
		title = (TextView) findViewById(R.id.title);
		ok_button = (Button) findViewById(R.id.button_ok);
		cancle_button = (Button) findViewById(R.id.button_cancle);
		ok_button.setOnClickListener(this);
		cancle_button.setOnClickListener(this);
		if(!isCancelBtnVisiable)
			cancle_button.setVisibility(View.GONE);
		// GONE, unlike INVISIBLE, also frees the title's space, so the message moves up.
		if(ObjTool.isNotNull(titleStr)){
			title.setText(titleStr);
			title.setVisibility(View.VISIBLE);
		}else{
			title.setVisibility(View.GONE);
		}
	
		// messageStr is null for constructors that take no message, and a TextView shows null as
		// empty text.
		message.setText(messageStr);
		if(loca != 0){
			message.setGravity(loca);
		}
	}
	@Override
	public void onClick(View v) {
		listener.onClick(v);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exchange_sure_submit);
		init();
	}
	
/**
 * Only replaces the stored reference and attaches no click listener; a later init reassigns the
 * field from the layout.
 */
public void setCancle_button(Button cancle_button) {
		this.cancle_button = cancle_button;
	}
public void setOk_button(Button ok_button) {
		this.ok_button = ok_button;
	}
}
