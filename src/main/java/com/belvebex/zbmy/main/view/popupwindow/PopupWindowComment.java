/*
 * A bottom comment popup. The send button, or an Enter key release, calls submitComment.
 * submitComment rejects empty text, logs an analytics click, and starts SendCommentTask with a
 * content key, the text, direction and the id of the comment being replied to; logged-in users
 * also send their auth code. On success the callback clears the box, passes the new comment's cid
 * and com_url to the CommentListener, and dismisses. On failure it shows a toast and stays open. A
 * touch that reaches the root view dismisses it.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.task.SendCommentTask;
import com.belvebex.zbmy.main.model.CommentStruct;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class PopupWindowComment extends PopupWindow {
	/**
	 * 评论接口回调
	 */
	public interface CommentListener {
		/**
		 * cid and comUrl are read from the server response fields cid and com_url.
		 */
		void sentComment(String cid, String comUrl);
	}

	Activity context;
	View mMenuView;
	public EditText commentEt;
	private TextView summitTv;

	private String catID;

	private String conID;

	private String conTitle;

	private String mLabel;

	CommentListener commentListener;

	CommentStruct commentStruct;

	public PopupWindowComment(Activity context, String catID, String conID,
			String conTitle, String mLabel, CommentStruct commentStruct, CommentListener commentListener) {
		super(context);

		this.context = context;

		this.catID = catID;
		this.conID = conID;
		this.conTitle = conTitle;
		this.mLabel = mLabel;
		// The comment being replied to; if ObjTool.isNotNull rejects it, submitComment sends an
		// empty reference.
		this.commentStruct = commentStruct;

		this.commentListener = commentListener;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_vp_comment, null);
		commentEt = (EditText) mMenuView.findViewById(R.id.v_b_edittext);
		summitTv = (TextView) mMenuView.findViewById(R.id.send);
		// The listener field is declared further down, but Java runs all field initializers before
		// the constructor body, so it is already set here.
		summitTv.setOnClickListener(listener);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加触摸监听，触摸时销毁弹出框
		mMenuView.setOnTouchListener(new TouchListener());
		// 设置评论输入框键盘事件
		commentEt.setOnKeyListener(new KeyListener());

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With showFlags 0 and HIDE_NOT_ALWAYS, toggleSoftInput shows the keyboard if it is hidden
		// and hides it if it is shown.
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);

	}

	/**
	 * Nothing here changes it, so the switch below takes its default branch and sends direction 0.
	 */
	private int direction = 0;

	/**
	 * 提交评论按钮监听
	 */
	OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.send:
				submitComment();
				break;
			}
		}
	};

	private class TouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			// Only touches that no child view consumes reach the root view's listener; returning
			// true ends the event here.
			dismiss();
			return true;
		}
	}

	class KeyListener implements
			android.view.View.OnKeyListener {

		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Testing for ACTION_UP makes one Enter press submit once instead of on both down and
			// up; returning false still passes the key to the EditText.
			if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
				submitComment();
				return false;
			}
			return false;
		}
	}

	/**
	 * 校验评论内容不为空并提交
	 */
	final void submitComment() {
		String contentStr = commentEt.getText().toString();
			// Empty text never reaches the task; the user gets a toast instead.
			if (ObjTool.isNotNull(contentStr)) {
				switch (direction) {
				default:
					OnClickInfo cl = new OnClickInfo();
					cl.setLabel("评论");
					Analytics.getInstance().trackAction(
							context, mLabel,
							"btn_click",
							JSONArray.toJSONString(cl));
					StringBuffer sBuffer = new StringBuffer();
					// Builds content_<catID>-<conID>-1; for example, catID 12 and conID 345 give
					// content_12-345-1.
					sBuffer.append("content_").append(this.catID).append("-")
							.append(this.conID).append("-").append("1");

					// Stays empty when no comment is being replied to.
					String ref = "";
					if (ObjTool.isNotNull(commentStruct)) {
						ref = commentStruct.id;
					}

					// 已登录时附带用户信息提交
					if (UserSession.isLoggedIn()) {
						// Logged-in users pass the auth code as a fifth argument; anonymous users
						// pass four.
						new SendCommentTask(sendCommentCallBack).execute(
								sBuffer.toString(), contentStr, direction, ref,
								UserSession.getAuthCode());
					} else {
						new SendCommentTask(sendCommentCallBack).execute(
								sBuffer.toString(), contentStr, direction, ref);
					}
					break;
				}
			} else {
				AppTool.tsMsg(context, "评论内容不能为空");
			}
	}

	/**
	 * 评论提交回调
	 */
	NetCallBack sendCommentCallBack = new NetCallBack<JSONObject>() {
		@Override
		public void onFailure(String errMsg) {
			// The typed text is kept, so the user can send again without retyping.
			AppTool.tsMsg(context, context.getString(R.string.feed_back_fail));
		}
		@Override
		public void onSuccess(JSONObject t) {
			// The box is cleared before notifying and dismissing, so the popup is empty if it is
			// shown again.
			commentEt.setText("");
			commentListener.sentComment(t.getString("cid"), t.getString("com_url"));
		dismiss();
		}
	};
}
