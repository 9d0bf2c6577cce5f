/*
 * A bottom comment popup for a topic with two opposing stances. The support and not-support views
 * work as a two-way toggle held in isSupport. The send button, or an Enter key release, posts the
 * comment through SendCommentTask with direction 1 for support or 2 for not-support. A progress
 * dialog covers the request, and both callbacks close it; success also clears the input, reports
 * the new comment's cid and com_url to the CommentListener, and dismisses. Every dismissal reports
 * the current stance to the PopDismissListener.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.app.ProgressDialog;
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

public class PopupWindowCommentTopic extends PopupWindow {
	public interface PopDismissListener {
		/**
		 * Receives the stance at the moment of dismissal, which may differ from the one passed to
		 * the constructor.
		 */
		void upUi(boolean isSupport);
	}

	Activity mContext;
	View mMenuView;
	public EditText commentEt;
	private TextView summitTv;

	private String catID;

	private String conID;

	private String conTitle;

	private String mLabel;

	PopupWindowComment.CommentListener commentListener;

	CommentStruct commentStruct;

	TextView supportTv;
	TextView notSupportTv;
	/**
	 * Starts from the constructor argument, changes with each toggle tap, and submitComment maps
	 * it to direction.
	 */
	boolean isSupport;

	private ProgressDialog progressDialog;

	public PopupWindowCommentTopic(Activity context, String catID,
			String conID, String conTitle, String mLabel, String support,
			String notSupport, boolean isSupport,
			final PopDismissListener dismissListener, CommentStruct commentStruct,
			PopupWindowComment.CommentListener commentListener) {
		super(context);

		this.mContext = context;

		this.catID = catID;
		this.conID = conID;
		this.conTitle = conTitle;
		this.mLabel = mLabel;
		this.isSupport = isSupport;
		this.commentStruct = commentStruct;

		this.commentListener = commentListener;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_vp_comment_new, null);
		commentEt = (EditText) mMenuView.findViewById(R.id.v_b_edittext);
		supportTv = (TextView) mMenuView.findViewById(R.id.support_tv);
		notSupportTv = (TextView) mMenuView.findViewById(R.id.not_support_tv);
		summitTv = (TextView) mMenuView.findViewById(R.id.send);

		supportTv.setOnClickListener(listener);
		notSupportTv.setOnClickListener(listener);

		summitTv.setOnClickListener(listener);

		supportTv.setText(support);
		notSupportTv.setText(notSupport);

		// Exactly one of the two views starts selected, matching the initial stance.
		if (this.isSupport) {
			supportTv.setSelected(true);
		} else {
			notSupportTv.setSelected(true);
		}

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
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);

		// Reads the field through PopupWindowCommentTopic.this because a bare isSupport would mean
		// the constructor parameter, freezing the initial value; dismissListener is final so the
		// anonymous class can capture it.
		setOnDismissListener(new OnDismissListener() {//dismiss时，更新界面
					@Override
					public void onDismiss() {
						if (null != dismissListener) {
							dismissListener.upUi(PopupWindowCommentTopic.this.isSupport);
						}
					}
				});

	}

	/**
	 * Reassigned to 1 or 2 on each submit before it is sent, so the switch on it only takes its
	 * default branch.
	 */
	private int direction = 0;

	/**
	 * 提交评论按钮监听
	 */
	OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.support_tv:
				// Both views are updated together, so exactly one of them shows as selected.
				isSupport = true;
				supportTv.setSelected(true);
				notSupportTv.setSelected(false);

				break;
			case R.id.not_support_tv:
				isSupport = false;
				supportTv.setSelected(false);
				notSupportTv.setSelected(true);

				break;
			case R.id.send:
				submitComment();
				break;
			}
		}
	};

	private class TouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			dismiss();
			return true;
		}
	}

	class KeyListener implements android.view.View.OnKeyListener {

		public boolean onKey(View v, int keyCode, KeyEvent event) {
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
		if (ObjTool.isNotNull(contentStr)) {
			// Shown before the request starts; onFailure and onSuccess each close it.
			this.showProgressDialog("数据提交中请稍候...");
			switch (direction) {
			default:
				OnClickInfo cl = new OnClickInfo();
				cl.setLabel("评论");
				Analytics.getInstance().trackAction(mContext, mLabel,
						"btn_click", JSONArray.toJSONString(cl));
				StringBuffer sBuffer = new StringBuffer();
				sBuffer.append("content_").append(this.catID).append("-")
						.append(this.conID).append("-").append("1");

				// For example, with support selected the comment goes out as direction 1, and with
				// not-support as 2.
				if (isSupport) {
					direction = 1;
				} else {
					direction = 2;
				}

				String ref = "";
				if (ObjTool.isNotNull(commentStruct)) {
					ref = commentStruct.id;
				}

				// 已登录时附带用户信息提交
				if (UserSession.isLoggedIn()) {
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
			AppTool.tsMsg(mContext, "评论内容不能为空");
		}
	}

	/**
	 * 评论提交回调
	 */
	NetCallBack sendCommentCallBack = new NetCallBack<JSONObject>() {
		@Override
		public void onFailure(String errMsg) {
			AppTool.tsMsg(mContext, mContext.getString(R.string.feed_back_fail));
			PopupWindowCommentTopic.this.dismissProgressDialog();
		}

		@Override
		public void onSuccess(JSONObject t) {
			// Closed first, so the progress dialog does not outlive the popup that dismiss closes
			// below.
			PopupWindowCommentTopic.this.dismissProgressDialog();

			commentEt.setText("");
			commentListener.sentComment(t.getString("cid"),
					t.getString("com_url"));
			dismiss();
		}
	};

	/**
	 * Does nothing if the dialog was never created or is no longer showing.
	 */
	protected void dismissProgressDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Creates the dialog once and reuses it on later submits; setCancelable(true) lets the back
	 * key close it.
	 */
	protected void showProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this.mContext);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

}
