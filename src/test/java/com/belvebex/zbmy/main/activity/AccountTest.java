/*
 * Drives the login, sign-up, password, profile, address and about screens through their real
 * widgets against the DataServer, which holds the seeded accounts and records requests and texted
 * codes. The helpers open an activity through its whole lifecycle, type into fields, click views,
 * and read toasts, popups and texts. Answers arrive on background tasks, so the tests poll with
 * waitFor. Each test gets its own DataServer from AppTestBase. Several tests log in with the
 * seeded password "123456", which other tests change.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.area.ActCityOne;
import com.belvebex.zbmy.main.upgrade.service.DownloadService;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The account screens' jobs against the data server stand-in. */
public class AccountTest extends AppTestBase {

	/**
	 * setup runs the activity through create, start and resume and makes it visible, so its views
	 * and click handlers are ready when this returns.
	 */
	static <T extends Activity> T open(Class<T> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/**
	 * Only the latest toast's text is read, which is why waits compare exact texts and one test
	 * resets the toasts between logins.
	 */
	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static PopupWindow popup() {
		// The last PopupWindow the app showed, or null if it has shown none.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static String popupText(int id) {
		return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Asks the server for a code texted to the mobile and returns it, as the user reads it off the phone. */
	String smsCode(Activity a, String mobile) {
		// The click makes the screen request a code. The server stores it under the mobile number,
		// so polling that map waits for the request to arrive.
		click(a, R.id.getIdentifyingCode);
		waitFor("sms code", () -> server.smsCodes.containsKey(mobile));
		return server.smsCodes.get(mobile);
	}

	/** The list's rows (without the pull-to-refresh header), or null before the first answer. */
	static ListAdapter rows(ListView lv) {
		// PullToRefreshListView wraps its rows in a HeaderViewListAdapter for the refresh header;
		// unwrapping keeps the header out of the counts.
		return lv.getAdapter() == null ? null : ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
	}

	void waitToast(String text) {
		// Compares with the latest toast on every pass. An earlier toast with other text does not
		// end the wait, but a stale toast with the same text would.
		waitFor("toast " + text, () -> text.equals(toast()));
	}

	@Test
	public void loginWithRegisteredAccountSavesTheSession() {
		LoginActivity a = open(LoginActivity.class);
		type(a, R.id.login_account_et, "山里人");
		type(a, R.id.login_pwd_et, "123456");
		click(a, R.id.login_submit_tv);
		waitToast("登录成功");
		// After the answer, UserSession holds the seeded account's id "1", and the login screen
		// closes itself.
		assertEquals("1", UserSession.getUserId());
		assertTrue(a.isFinishing());
	}

	@Test
	public void emptyFieldsGiveTheAppsMessage() {
		LoginActivity a = open(LoginActivity.class);
		type(a, R.id.login_account_et, "山里人");
		click(a, R.id.login_submit_tv);
		// The check happens before any request: the toast is already there without waiting, and
		// the server has received nothing.
		assertEquals("用户名或密码不能为空", toast());
		assertTrue(server.received.isEmpty());
	}

	@Test
	public void wrongPasswordGivesTheServersMessageAndThenTheCaptcha() {
		LoginActivity a = open(LoginActivity.class);
		type(a, R.id.login_account_et, "山里人");
		type(a, R.id.login_pwd_et, "wrong1");
		click(a, R.id.login_submit_tv);
		waitToast("用户名或密码错误");
		assertEquals(View.GONE, a.findViewById(R.id.linearLayout_yzm).getVisibility());
		// The first failure only shows the server's message. The second failure also shows the
		// captcha row with an image loaded.
		click(a, R.id.login_submit_tv);
		waitToast("用户名或密码错误，请输入验证码");
		assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayout_yzm).getVisibility());
		assertNotNull(((ImageView) a.findViewById(R.id.verification)).getDrawable());
		assertFalse(UserSession.isLoggedIn());
	}

	@Test
	public void thirdPartyLoginCompletesThroughTheStandIn() {
		// Set only for this test and cleared in finally, so the open id chosen here does not carry
		// into other tests.
		System.setProperty("stub.sharesdk.SinaWeibo.userId", "demo-open-id");
		System.setProperty("stub.sharesdk.TencentWeibo.userId", "demo-open-id");
		try {
			LoginActivity a = open(LoginActivity.class);
			click(a, R.id.sina_wb_iv);
			waitToast("登录成功");
			// The open id logs in as account "2" for both platforms; the second login also records
			// its platform in the session.
			assertEquals("2", UserSession.getUserId());
			assertEquals("demo-open-id", UserSession.getUser().openID);
			assertTrue(a.isFinishing());

			// Reset so that waitToast cannot match the first login's toast, which has the same
			// text.
			ShadowToast.reset();
			LoginActivity t = open(LoginActivity.class);
			click(t, R.id.tx_wb_iv);
			waitToast("登录成功");
			assertEquals("2", UserSession.getUserId());
			assertEquals("TencentWeibo", UserSession.getUser().platform);
			// The last request the server received must be the third-party login, with type
			// "tencent".
			assertEquals("tencent", server.received.get(server.received.size() - 1).getJSONObject("params").getString("type"));
			assertTrue(t.isFinishing());
		} finally {
			System.clearProperty("stub.sharesdk.SinaWeibo.userId");
			System.clearProperty("stub.sharesdk.TencentWeibo.userId");
		}
	}

	@Test
	public void aNewThirdPartyAccountIsBoundByTheNextPasswordLogin() {
		System.setProperty("stub.sharesdk.SinaWeibo.userId", "new-open-id");
		try {
			LoginActivity a = open(LoginActivity.class);
			click(a, R.id.sina_wb_iv);
			// An unknown open id only brings the authorised toast and no session.
			waitToast("授权成功");
			type(a, R.id.login_account_et, "山里人");
			type(a, R.id.login_pwd_et, "123456");
			click(a, R.id.login_submit_tv);
			waitToast("登录成功");
			// The password login before this links the open id to account "1". With the session
			// cleared, the same open id alone now logs in as "1".
			UserSession.clear();
			click(open(LoginActivity.class), R.id.sina_wb_iv);
			waitFor("login by open id", () -> "1".equals(UserSession.getUserId()));
		} finally {
			System.clearProperty("stub.sharesdk.SinaWeibo.userId");
		}
	}

	@Test
	public void signUpWithTheTextedCode() throws Exception {
		RegActivity a = open(RegActivity.class);
		type(a, R.id.reg_mobile_et, "13900000009");
		String code = smsCode(a, "13900000009");
		// Once a code is requested, a countdown text replaces the get-code button, and the button
		// is hidden.
		waitFor("countdown", () -> text(a, R.id.identifyingCode).endsWith("秒后重新获取"));
		assertEquals(View.GONE, a.findViewById(R.id.getIdentifyingCode).getVisibility());
		type(a, R.id.reg_yzm_et, code);
		type(a, R.id.reg_pwd_et, "abc123");
		type(a, R.id.reg_repwd_et, "abc123");
		click(a, R.id.reg_submit_tv);
		// Sign-up answers in a popup rather than a toast. After it, the new number works as a
		// login name with the chosen password.
		waitFor("sign-up answer", () -> popup() != null && "注册成功".equals(popupText(R.id.content)));
		assertEquals("13900000009", loginAs("13900000009", "abc123").userName);
	}

	@Test
	public void resetAndChangeThePasswordThenLogInWithTheNewOne() throws Exception {
		NXFindPwdActivity f = open(NXFindPwdActivity.class);
		type(f, R.id.find_mobile_et, "13800000001");
		String code = smsCode(f, "13800000001");
		type(f, R.id.find_code_et, code);
		type(f, R.id.find_pwd_et, "newpw1");
		type(f, R.id.find_repwd_et, "newpw1");
		click(f, R.id.submit_tv);
		waitToast("修改密码成功,请重新登录");
		assertTrue(f.isFinishing());
		// loginAs fails the test on a rejected login, so this proves the reset stored "newpw1".
		loginAs("山里人", "newpw1");

		NXUserModifyPwdActivity m = open(NXUserModifyPwdActivity.class);
		type(m, R.id.old_pwd_et, "newpw1");
		type(m, R.id.new_pwd_et, "pw2");
		type(m, R.id.re_pwd_et, "pw2");
		click(m, R.id.submit_tv);
		// A three-character new password is refused with the minimum-length message, and the
		// session stays logged in.
		waitToast("新密码至少6位");
		assertTrue(UserSession.isLoggedIn());
		type(m, R.id.new_pwd_et, "newpw2");
		type(m, R.id.re_pwd_et, "newpw2");
		click(m, R.id.submit_tv);
		// A successful change ends the session, so the test waits for the logout and only then
		// reads the toast.
		waitFor("logout", () -> !UserSession.isLoggedIn());
		assertEquals("修改密码成功,请重新登录", toast());
		assertEquals("1", loginAs("山里人", "newpw2").userID);
	}

	@Test
	public void changeNicknameAndUserName() throws Exception {
		loginAs("山里人", "123456");
		UserModifyNickNameActivity n = open(UserModifyNickNameActivity.class);
		type(n, R.id.modify_name_et, "老王");
		// The header's right button saves. Both the session and a freshly opened info screen then
		// show the new nickname.
		click(n, R.id.headRight);
		waitToast("昵称修改成功");
		assertEquals("老王", UserSession.getUser().nickName);
		UserInfoActivity info = open(UserInfoActivity.class);
		assertEquals("昵称：老王", text(info, R.id.info_nick_tv));

		NXUsernameModifyActivity u = open(NXUsernameModifyActivity.class);
		type(u, R.id.modify_name_et, "山外人");
		click(u, R.id.headRight);
		// A rename first asks for confirmation in an AlertDialog; its positive button sends the
		// request.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitToast("恭喜你,用户名修改成功,请重新登录");
		assertFalse(UserSession.isLoggedIn());
		// The rename logs the user out. Logging in with the new name returns the nickname set
		// above, which shows that both changes hit the same account.
		assertEquals("老王", loginAs("山外人", "123456").nickName);
	}

	@Test
	public void verifyThePhone() throws Exception {
		loginAs("茶农老李", "123456");
		AuthenticationPhoneActivity a = open(AuthenticationPhoneActivity.class);
		type(a, R.id.auth_phone_et, "13800000001");
		type(a, R.id.auth_code_et, smsCode(a, "13800000001"));
		click(a, R.id.submit_tv);
		// The first OK in the confirm popup sends the verification. The server answers that
		// another account has already verified this number, and the popup's button becomes a
		// continue button.
		popup().getContentView().findViewById(R.id.botton_ok).performClick();
		waitToast("该手机号已被其他账号认证，是否继续认证？");
		assertEquals("继续认证", ((TextView) popup().getContentView().findViewById(R.id.botton_ok)).getText().toString());
		// The second press confirms. The session's mobile_checked becomes "1", and the info screen
		// shows the number as verified.
		popup().getContentView().findViewById(R.id.botton_ok).performClick();
		waitFor("verified", () -> "手机号认证成功".equals(popupText(R.id.title)));
		assertEquals("1", UserSession.getUser().getMobile_checked());
		assertEquals("手机：13800000001（已认证）", text(open(UserInfoActivity.class), R.id.info_mobile_tv));
	}

	@Test
	public void userCentreShowsTheUserAndLogsOut() throws Exception {
		loginAs("山里人", "123456");
		NXUserCenterActivity a = open(NXUserCenterActivity.class);
		assertEquals("山里人", text(a, R.id.account_tv));
		// The seeded account starts with 0 check-in days and 320 gold. One check-in adds 5 gold
		// and one day, and the screen refreshes both figures to 1 and 325.
		waitFor("check-in state", () -> text(a, R.id.uc_days_tv).equals("已领取0天"));
		waitFor("gold", () -> text(a, R.id.uc_money_tv).equals("320只小绵羊"));
		click(a, R.id.lq_con);
		waitFor("check-in", () -> popup() != null && "签到成功".equals(popupText(R.id.title)));
		assertEquals("签到成功，获得5只小绵羊，已连续签到1天", popupText(R.id.content));
		waitFor("new figures", () -> text(a, R.id.uc_days_tv).equals("已领取1天") && text(a, R.id.uc_money_tv).equals("325只小绵羊"));
		click(a, R.id.button_log_out);
		// Logout completes inside the click: the toast, the session and the label are checked with
		// no wait.
		assertEquals("已退出登录", toast());
		assertFalse(UserSession.isLoggedIn());
		assertEquals("登录/注册", text(a, R.id.account_tv));
		// When logged out, the account label opens the login screen.
		click(a, R.id.account_tv);
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void addListAndDeleteAnAddress() throws Exception {
		loginAs("山里人", "123456");
		AddressListActivity list = open(AddressListActivity.class);
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.address_lv)).getRefreshableView();
		// The seeded account has one address.
		waitFor("list", () -> rows(lv) != null && rows(lv).getCount() == 1);
		click(list, R.id.headRight);
		assertEquals(AddAddressActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		// Kept as a controller so that the screen can be paused and resumed after the city picker
		// closes.
		ActivityController<AddAddressActivity> addScreen = Robolectric.buildActivity(AddAddressActivity.class).setup();
		AddAddressActivity add = addScreen.get();
		click(add, R.id.recipient_area);
		Intent picker = shadowOf(add).getNextStartedActivity();
		// The picker is built from the intent the add screen started, because Robolectric only
		// records that intent.
		ActCityOne city = Robolectric.buildActivity(ActCityOne.class, picker).setup().get();
		ListView cities = city.findViewById(R.id.city_lv);
		String region = (String) cities.getAdapter().getItem(1);
		shadowOf(cities).performItemClick(1);
		assertTrue(city.isFinishing());
		// Robolectric does not return to the add screen by itself; pausing and resuming it lets
		// the screen show the region picked above.
		addScreen.pause().resume();
		assertEquals(region, text(add, R.id.recipient_area));
		type(add, R.id.recipient_name, "王小山");
		type(add, R.id.recipient_phone, "13800000011");
		type(add, R.id.recipient_address, "新街2号");
		click(add, R.id.submit_tv);
		waitToast("添加成功");
		assertTrue(add.isFinishing());

		// A fresh list screen loads again from the server and now has two rows; row 1 is the new
		// address, shown as region followed by street.
		list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
		ListView reopened = ((PullToRefreshListView) list.findViewById(R.id.address_lv)).getRefreshableView();
		waitFor("list of two", () -> rows(reopened) != null && rows(reopened).getCount() == 2);
		View row = rows(reopened).getView(1, null, reopened);
		assertEquals(region + "新街2号", ((TextView) row.findViewById(R.id.user_address)).getText().toString());
		row.findViewById(R.id.delete_address).performClick();
		waitToast("删除成功");
		// After the server confirms the delete, the row is gone from the adapter without a reload.
		assertEquals(1, rows(reopened).getCount());
	}

	@Test
	public void aboutShowsTheVersionAndDownloadsTheUpdateFound() throws Exception {
		// Mounted external storage is set for the download. The service is created by hand and its
		// binder registered, so the about screen's bindService receives it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.get().onBind(new Intent()));
		AboutActivity a = open(AboutActivity.class);
		assertTrue(text(a, R.id.about_version_tv).endsWith(" V1.0"));
		click(a, R.id.about_update_tv);
		// ProgressDialog is also an AlertDialog; excluding it skips the checking dialog and waits
		// for the update offer.
		waitFor("update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The service gets its start intent before the posted connection hands out the registered binder.
		while (shadowOf(a).peekNextStartedService() == null) shadowOf(Looper.getMainLooper()).runOneTask();
		Intent started = shadowOf(a).getNextStartedService();
		assertEquals(server.base + "media/app.apk", started.getStringExtra("apkUrl"));
		// Robolectric records started services without running them, so the recorded intent is
		// delivered to the service by hand.
		service.withIntent(started).startCommand(0, 1);
		File apk = new File(a.getExternalFilesDir(null), a.getPackageName() + ".apk");
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		// The download is done when the only notification shows the finished text; the apk in the
		// app's external files directory must then hold bytes.
		waitFor("download", () -> shadowOf(nm).size() == 1
				&& "下载完成，点击安装".equals(shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT)));
		assertTrue(apk.length() > 0);
	}
}
