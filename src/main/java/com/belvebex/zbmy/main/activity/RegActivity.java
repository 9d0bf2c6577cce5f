/*
 * Registration form. It checks the agreement box, the mobile number, the verification code and the
 * password pair. It then encrypts the mobile number with the password through AuthUtil and submits
 * them with RegisterTask, and RegCallBack handles the reply. For the verification code,
 * startCountdown hides the request button and shows a countdown driven by a Timer. Each tick
 * lowers countdownSeconds and messages timerHandler. Popups show messages and the success reward.
 * The active flag and onDestroy keep popups and ticks from running after the screen is gone.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.task.RegisterTask;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneImageView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册页
 */
public class RegActivity extends BaseActivity {
    String password;//密码
    String rePassword;//重复输入密码
    String code;//验证码
    String mobile;//手机号
    String referral;//推荐码
    Timer countdownTimer;
    TextView protocolTv;//用户协议Tv
    TextView submitTv;//提交Tv
    private EditText pwdEt;//密码Et
    private EditText rePwdEt;//重复输入密码Et
    EditText mobileEt;//手机号Et
    private EditText codeEt;//验证码Et
    private EditText referralEt;//推荐码Et
    /**
     * Result of AuthUtil.encrypt; it is the first argument passed to RegisterTask.
     */
    String signedParams = "";
    private PopupWindowOneImageView shareDialog = null;
    Button getCodeBtn = null;
    TextView codeCountdownTv = null;
    private CheckBox agreeCheck = null;
    /**
     * Set to false in onDestroy, so showPopup does nothing once the screen is gone.
     */
    private boolean active = true;
    private PopupWindowOneButton popupDialog = null;
    /**
     * Seconds left on the verification-code countdown; startCountdown resets it to 60.
     */
    int countdownSeconds = 60;
    OnClickInfo clickInfo = new OnClickInfo();


    Handler timerHandler = new RegCountdownHandler(this);
    View.OnClickListener clickListener = new RegClickListener(this);
    NetCallBack netCallback = new RegCallBack(this);


    class RegCountdownTask extends TimerTask {
        @Override
        public void run() {
            // Decrements on the Timer's thread, then sends message 0 so timerHandler can update
            // the countdown.
            countdownSeconds--;
            timerHandler.sendEmptyMessage(0);
        }
    }


    /**
     * 提交注册
     */
    final void submitRegister() {
        // Every field is trimmed, so leading and trailing spaces never count toward validation or
        // submission.
        password = pwdEt.getText().toString().trim();
        rePassword = rePwdEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        mobile = mobileEt.getText().toString().trim();
        referral = referralEt.getText().toString().trim();

        // Checks run in order, and only the first failure is shown. For example, with the box
        // ticked, a valid mobile number and an empty code, the empty-code message appears even if
        // the password is also too short.
        if (!agreeCheck.isChecked()) {
            AppTool.tlMsg(activity, "请选择同意用户协议");
        } else if (!ObjTool.isNotNull(mobile)) {
            AppTool.tlMsg(activity, "手机号不能为空");
        } else if (!StringTool.validateMoblie(mobile)) {
            AppTool.tlMsg(activity, "请输入正确的手机号");
        } else if (!ObjTool.isNotNull(code)) {
            AppTool.tlMsg(activity, "验证码不能为空");
        } else if (password.length() < 6 || password.length() > 16) {
            AppTool.tlMsg(activity, "密码请输入6到16位字符");
        } else if (!password.equals(rePassword)) {
            AppTool.tlMsg(activity, "两次输入密码不一致");
        } else {
            // 提交注册
            showLoading("数据提交中...");

            signedParams = AuthUtil.encrypt(new String[]{mobile,password});

            RegisterTask task = new RegisterTask(netCallback);
            // The task's arguments are positional: encrypted params, mobile, code, referral and
            // the action "reg".
            task.execute(signedParams, mobile, code, referral, "reg");
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        pwdEt = (EditText) findViewById(R.id.reg_pwd_et);
        rePwdEt = (EditText) findViewById(R.id.reg_repwd_et);
        mobileEt = (EditText) findViewById(R.id.reg_mobile_et);
        codeEt = (EditText) findViewById(R.id.reg_yzm_et);
        referralEt = (EditText) findViewById(R.id.reg_referral);
        protocolTv = (TextView) findViewById(R.id.reg_protocol_tv);
        protocolTv.setText("《" + CustomApplication.appLabel + "用户协议》");
        submitTv = (TextView) findViewById(R.id.reg_submit_tv);

        getCodeBtn= (Button) findViewById(R.id.getIdentifyingCode);
        codeCountdownTv= (TextView) findViewById(R.id.identifyingCode);
        agreeCheck = (CheckBox) findViewById(R.id.checkBox_agree);
    }

    /**
     * popupDialog is created in initData, so this works only after initData has run.
     */
    protected void showPopup(Spanned title, String message, String button) {
        if (active) {
            popupDialog.initData(title, message, button);
            popupDialog.showAtLocation(
                    (View) findViewById(R.id.headerBar),
                    Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();

        header.headTitleTv.setText("注册");
        header.headLeftTv.setOnClickListener(clickListener);

        protocolTv.setOnClickListener(clickListener);
        submitTv.setOnClickListener(clickListener);
        getCodeBtn.setOnClickListener(clickListener);
        // Both popups are created here, once, and reused each time they are shown.
        popupDialog = new PopupWindowOneButton(activity, new RegPopupListener(this));

        shareDialog = new PopupWindowOneImageView(activity,
                new RegSuccessListener(this));

    }

    public void startCountdown() {
        codeCountdownTv.setVisibility(View.VISIBLE);
        getCodeBtn.setVisibility(View.GONE);

        // Reset on every start, so requesting again restarts the count from 60.
        countdownSeconds = 60;
        countdownTimer = new Timer();
        // The first tick fires at once and then every 1000 ms; RegCountdownTask sends 60, 59, ... 0,
        // and RegCountdownHandler stops the timer at 0.
        countdownTimer.schedule(new com.belvebex.zbmy.main.activity.RegCountdownTask(this), 0, 1000);
    }

    /**
     * activity and pageTitle must be set before the views are found, and the views must be found
     * before initData attaches listeners to them.
     */
    void initActivity() {
        activity = this;
        pageTitle = getResources().getString(R.string.RegActivity);
        initViews();
        initData();
    }

    /**
     * Reuses the shareDialog built in initData and centers it over the header bar.
     */
    protected void showRegSuccess() {
        Spanned title = Html.fromHtml("注册成功");
        Spanned message = Html.fromHtml("恭喜获得<font color=\"#e22d1e\">100</font>个小绵羊");
        shareDialog.initData(title, message, R.drawable.anniu_fenxiang);
        shareDialog.showAtLocation((View) findViewById(R.id.headerBar),
                Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reg);
        initActivity();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so no popup is shown while the screen is being torn down.
        active = false;
        if (countdownTimer != null) {
            // Cancelling stops further ticks, so no countdown messages arrive after destroy.
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

}
