/*
 * Shows a bottom input bar for typing a message over a semi-transparent background, and sends it
 * through NetPostTask. The constructor inflates R.layout.popup_vp_comment, hooks the send text,
 * the root view's touches and the edit box's key events to objects given this window, and toggles
 * the soft keyboard. submitComment checks the text and logs an analytics click. It then either
 * hands the message to the CommentListener and posts it with the stored auth and channel, or opens
 * the login screen.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.task.NetPostTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * 发送消息弹出框
 * 
 */
public class PopupWindowSendMessage extends PopupWindow {
	private Activity context;
	/**
	 * Field initializers run right after super() and before the constructor body, so this listener
	 * and sendCommentCallBack already exist when the body and submitComment use them.
	 */
	View.OnClickListener listener = new SendClickListener(this);
	View mMenuView;
	private TextView summitTv;
	/**
	 * Public, so callers can read or preset the typed text directly.
	 */
	public EditText commentEt;
	private String auth;
	private String channel;
	private String mLabel;
	CommentListener commentListener;

	public interface CommentListener {
		public void sentMessage(String str);

		public void result(boolean b);
	}

	public PopupWindowSendMessage(Activity context, String auth, String channel, String mLabel,
			CommentListener commentListener) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_vp_comment, null);
		this.auth = auth;
		this.channel = channel;
		this.mLabel = mLabel;
		this.commentListener = commentListener;
		commentEt = (EditText) mMenuView.findViewById(R.id.v_b_edittext);
		summitTv = (TextView) mMenuView.findViewById(R.id.send);
		summitTv.setOnClickListener(listener);
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xB0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听
		mMenuView.setOnTouchListener(new SendMessageTouchListener(this));
		commentEt.setOnKeyListener(new EnterKeyListener(this));
		// mInputMethodManager调用系统键盘
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so the keyboard is shown only if it was hidden
		// when the window is built.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

	}

	/**
	 * Package-private, so click and key listeners in this package can trigger a send.
	 */
	final void submitComment() {
		String _content = commentEt.getText().toString();
		if (ObjTool.isNotNull(_content)) {
			OnClickInfo clickInfo = new OnClickInfo();
			clickInfo.setLabel("发消息");
			// The click is tracked before the login check, so it is recorded even when the user is
			// sent to log in.
			Analytics.getInstance().trackAction(context, mLabel, "btn_click", JSONArray.toJSONString(clickInfo));
			if (UserSession.isLoggedIn()) {
				// The listener is told before the post starts, so it hears of the message whatever
				// the network outcome. The box is cleared only on this branch.
				commentListener.sentMessage(_content);
				NetPostTask post = new NetPostTask(sendCommentCallBack);
				post.execute(auth, channel, _content);
				commentEt.setText("");

			} else {
				// Not logged in: the typed text stays in the box for after login.
				TranTool.toAct(context, LoginActivity.class);
			}
		} else {
			AppTool.tsMsg(context, "评论内容不能为空");
		}
	}

	// 网络请求
	NetCallBack sendCommentCallBack = new CommentCallBack(this);
}
