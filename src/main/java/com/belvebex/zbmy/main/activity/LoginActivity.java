/*
 * Login screen for account and password, optionally bound to a third-party openID and ticket, and
 * for Tencent or Sina Weibo authorization through ShareSDK. One listener handles the header and
 * every button on the page. Credentials are encrypted with AuthUtil before any login task runs,
 * and each task reports to its own callback object held in a field. Message 1 goes to mHandler
 * before either openID login starts. The back key is routed to goBack.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.task.LoginByAccountTask;
import com.belvebex.zbmy.main.task.LoginResultCallback;
import com.belvebex.zbmy.main.task.LoginTask;
import com.belvebex.zbmy.main.task.OpenIdLoginTask;
import com.belvebex.zbmy.main.task.ThirdLoginTask;
import com.belvebex.zbmy.main.task.ThirdLoginCallback;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class LoginActivity extends BaseActivity{
	ImageView sinaWeiboIcon,tencentWeiboIcon,wechatIcon;
	EditText accountEdit,passwordEdit;
	TextView loginButton,forgetPwdText,registerText;
	// 用户输入的用户名密码
	String account,password;
	// 用户输入的账号密码生成的密文
	String loginEncryptedStr = "";
	// 第三方登录时需要的openID和ticket
	String openID = null;
	/**
	 * ticketID must agree with openID: doLogin accepts both set or both unset, and refuses any
	 * mix.
	 */
	String ticketID = null;
	String extra = null;
	// 登录类型
	final int loginType = 1;
	LinearLayout captchaLayout = null;
	private EditText captchaEdit = null;
	ImageView captchaImage = null;
	private TextView changeOtherText = null;
	private PopupWindowTwoButton twoButtonPopup = null;
	protected OnClickInfo clickInfo = new OnClickInfo();
    /**
     * Holds a reference to this activity; both openID login paths send it message 1 before their
     * task starts.
     */
    private Handler mHandler = new LoginHandler(this);
	//点击监听
	View.OnClickListener clickListener = new LoginClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		init();
	}
	

	/******************************************************************初始化********************************************************************************************/
	
	/**
	 * 全局设置
	 * */
	void init(){
		activity = this;
		pageName = getResources().getString(R.string.LoginActivity);
		initViews();
		initData();
	}
	
	/**
	 * 初始化控件
	 * */
	@Override
	public void initViews(){
		super.initViews();
		accountEdit = (EditText) findViewById(R.id.login_account_et);
		passwordEdit = (EditText) findViewById(R.id.login_pwd_et);
		loginButton = (TextView) findViewById(R.id.login_submit_tv);
		forgetPwdText = (TextView) findViewById(R.id.forget_pwd_tv);
		registerText = (TextView)findViewById(R.id.registration);

		sinaWeiboIcon = (ImageView)findViewById(R.id.sina_wb_iv);
		tencentWeiboIcon = (ImageView)findViewById(R.id.tx_wb_iv);
		wechatIcon = (ImageView)findViewById(R.id.wx_iv);
		
		captchaEdit = (EditText)findViewById(R.id.login_yzm_et);
		changeOtherText = (TextView)findViewById(R.id.change_other);
        captchaLayout = (LinearLayout)findViewById(R.id.linearLayout_yzm);
        captchaImage = (ImageView)findViewById(R.id.verification);
	}
	
	/**
	 * 初始化监听
	 * */
	@Override
	public void initData(){
		super.initData();
		header.headTitleTv.setText("登录");
		header.headLeftTv.setOnClickListener(clickListener);
		loginButton.setOnClickListener(clickListener);
		forgetPwdText.setOnClickListener(clickListener);
		registerText.setOnClickListener(clickListener);
		sinaWeiboIcon.setOnClickListener(clickListener);
		tencentWeiboIcon.setOnClickListener(clickListener);
		wechatIcon.setOnClickListener(clickListener);
		changeOtherText.setOnClickListener(clickListener);
	}
	
	/**
	 * 第三方登录
	 * */
	void loginWithTencentOpenId() {
    	mHandler.sendEmptyMessage(1);
		// Type index 0 goes with tencentCallBack; loginWithSinaOpenId uses index 1 with
		// sinaCallBack. Keep each task paired with its callback.
		new OpenIdLoginTask(tencentCallBack).execute(openID,AppConfig.openIdLoginTypes[0],extra);
	}

	/**
	 * 第三方登录
	 * */
	void loginWithSinaOpenId() {
    	mHandler.sendEmptyMessage(1);
		new ThirdLoginTask(sinaCallBack).execute(openID,AppConfig.openIdLoginTypes[1],extra);
	}
	
	/*
	 * 取用户输入的帐号和密码生成密文
	 * */
	final void doLogin(){
		//验证码
		String captcha = captchaEdit.getText().toString();

		// Overwritten on every attempt with the current field text; doLogin and loginByAccount
		// share these fields.
		account = accountEdit.getText().toString();
		password = passwordEdit.getText().toString();
		// If ObjTool.isNotNull rejects either value, only a toast is shown and no request is sent.
		if (!ObjTool.isNotNull(account) || !ObjTool.isNotNull(password)) {
			AppTool.tsMsg(activity, "用户名或密码不能为空");
		}else {
			// The account goes first and the password second in the array passed to encrypt.
			loginEncryptedStr =  AuthUtil.encrypt(new String[]{account, password});
			//openid为空并且ticketid为空
			if (!ObjTool.isNotNull(ticketID) && !ObjTool.isNotNull(openID)) {
				showLoading("登录中...");
				LoginTask loginTask = new LoginTask(loginCallBack);
				loginTask.execute(loginEncryptedStr,captcha);
			}else if (ObjTool.isNotNull(ticketID) && ObjTool.isNotNull(openID)) {
				//openid和ticketid都不为空
				showLoading("登录中...");
				LoginTask loginTask = new LoginTask(loginCallBack);
				loginTask.execute(loginEncryptedStr,captcha,openID,ticketID);
			}else {
				AppTool.tsMsg(activity, "Platform为空或openID为空,无法登录");
			}
		}
	}
	
	/*
	 * 用户帐号密码下的验证
	 */
	protected void loginByAccount() {

		account = accountEdit.getText().toString();
		password = passwordEdit.getText().toString();
		if (!ObjTool.isNotNull(account) || !ObjTool.isNotNull(password)) {
			AppTool.tsMsg(activity, "用户名或密码不能为空");
		}else {
			// Same check and encryption as doLogin, but only the cipher is sent, without captcha
			// or third-party ids, and the result goes to a LoginCaptchaCallback.
			loginEncryptedStr =  AuthUtil.encrypt(new String[]{account, password});
			new LoginByAccountTask(new LoginCaptchaCallback(this)).execute(loginEncryptedStr);
		}
	}

	/**
	 * 使用TencentWeibo进行验证; once authorized, LoginPlatformListener logs in through
	 * loginWithTencentOpenId.
	 * */
	final void loginWithTencentWeibo(){
		// The platform is looked up by the first entry of AppConfig.PLATFORMS; authorize starts
		// the flow and the listener receives the outcome.
		Platform tencentWeibo = ShareSDK.getPlatform(activity, AppConfig.PLATFORMS[0]);
		tencentWeibo.setPlatformActionListener(new LoginPlatformListener(this));
		tencentWeibo.authorize();
	}
	
	/**
	 * 关闭登录页面
	 * */
	void finishPage(){finish();}
	
	/**
	 * 使用SinaWeibo进行验证
	 * */
	final void loginWithSinaWeibo(){
		// Sina is looked up by SinaWeibo.NAME directly, not through the config array, and shares
		// the same listener class as Tencent.
		Platform sinaWeibo = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
		sinaWeibo.setPlatformActionListener(new LoginPlatformListener(this));
		sinaWeibo.authorize();
	}
	
	/**
	如下是登录时所需监听器
	**/
	//普通登录
	NetCallBack loginCallBack = new LoginNetCallback(this);
	//第三方登录
	ThirdLoginCallback sinaCallBack = new ThirdLoginResultListener(this);
	//第三方登录
	LoginResultCallback tencentCallBack = new LoginResultListener(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed, returning true after goBack; every other key goes to the
		// superclass.
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			handled = true;
		}
		return handled?handled:super.onKeyDown(keyCode, event);
	}
}
