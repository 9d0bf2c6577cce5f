/*
 * Single click listener for the registration screen, dispatching on view id: go back, request an
 * SMS code, open the registration agreement, or submit. The code request runs only for an
 * 11-character phone number. It shows a loading dialog and starts SmsCodeTask with the number, the
 * purpose reg and the session auth code. SmsCallBack then receives this listener and reaches the
 * activity through it.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.task.SmsCodeTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

class RegClickListener implements View.OnClickListener {

	RegClickListener(RegActivity activity) {
		this.activity = activity;
	}

	final RegActivity activity;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.headLeft:  //标题左返回
				activity.goBack();
				break;
			case R.id.getIdentifyingCode: //点击获取验证码
				// Only the trimmed length is checked, not the characters.
				if (activity.mobileEt.getText().toString().trim().length() == 11) {
					activity.showLoading("数据提交中....");
					new SmsCodeTask(new SmsCallBack(this))
							.execute(activity.mobileEt.getText().toString(),
									"reg", UserSession.getAuthCode());
				} else {
					AppTool.tlMsg(activity.context, "请输入正确的手机号");
				}
				break;
			case R.id.reg_protocol_tv:// 点击注册协议
				Bundle bundle1 = new Bundle();
				// The agreement article id depends on countyFlag; unknown flags fall back to the
				// same id as flag 1.
				switch (CustomApplication.countyFlag) {
					case 1:
						bundle1.putString("catID", "47");
						break;
					case 2:
						bundle1.putString("catID", "219");
						break;
					case 3:
						bundle1.putString("catID", "228");
						break;
					default:
						bundle1.putString("catID", "47");
						break;
				}
				bundle1.putString("title", "注册协议");
				bundle1.putString("mLabel", activity.label);
				TranTool.toAct(activity.context, TxtImgNewActivity.class, bundle1);
				break;
			case R.id.reg_submit_tv:
				activity.submitRegister();
				break;
		}
	}

}
