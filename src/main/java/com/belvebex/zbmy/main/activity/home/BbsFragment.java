/*
 * Forum screen that joins a WebView with the app's login and picture upload. BbsWebViewClient and
 * BbsChromeClient route the page's upload requests to openImageChooser. That method either opens
 * the camera/gallery sheet or, for a guest, remembers the current page and opens the login screen.
 * onActivityResult answers any pending web file request, and for a picked picture it calls
 * uploadImage; ImageUploadCallback handles the reply. onResume sends the new auth code through
 * AuthInfoCallback after a login.
 */
package com.belvebex.zbmy.main.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSelectPic;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.app.BaseApplication;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.TranTool;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

/**
 * The forum in a WebView (arguments "webUrl" and "title"). A page link to "/deviceupfile" picks a
 * picture from the camera or the gallery, uploads it and hands it to the page's forum_add_img;
 * a guest is sent to the login screen first and the page is reloaded with the new auth code on
 * return.
 */
public class BbsFragment extends BaseFragment {
	/**
	 * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
	 */
	static final int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2;
	WebView webView;
	String currentUrl, title;
	PopupWindowSelectPic imageDialog;
	/**
	 * A file request from the page that is waiting for an answer; it is null when none is waiting.
	 */
	ValueCallback<Uri> uploadCallback;
	/**
	 * Set only when the guest path sent the user to log in, so onResume reacts to that return
	 * only.
	 */
	private boolean loginRequested;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_bbs, null);
		mainActivity = (MainActivity) getActivity();
		context = getActivity();
		initHeader(rootView);
		initView(rootView);
		loadData();
		return rootView;
	}

	@Override
	void initView(View view) {
		webView = (WebView) view.findViewById(R.id.bbs_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new BbsWebViewClient(this));
		webView.setWebChromeClient(new BbsChromeClient(this));
	}

	@Override
	void loadData() {
		Bundle args = getArguments();
		// BBS_URL and the empty title apply only when the fragment has no arguments at all; with
		// arguments, a missing key gives null.
		currentUrl = args != null ? args.getString("webUrl") : ApiUrls.BBS_URL;
		pageName = title = args != null ? args.getString("title") : "";
		headerHolder.headTitleTv.setText(title);
		webView.loadUrl(currentUrl);
	}

	/** currentUrl with its authcode set to authInfo (appended with ua and from when absent). */
	String buildAuthUrl(String url, String authInfo) {
		String code = "authcode=" + URLEncoder.encode(authInfo);
		// An existing authcode value is replaced up to the next & or #. For example,
		// "forum.php?a=1&authcode=old#top" keeps "?a=1&" and "#top" and swaps only "old".
		if (url.contains("authcode=")) {
			return url.replaceFirst("authcode=[^&#]*", code);
		}
		// Without an authcode, it is appended along with ua and from. For example, "forum.php"
		// becomes "forum.php?authcode=…&ua=…&from=android", while a url that already has "?" gets
		// "&" instead.
		return url + (url.contains("?") ? "&" : "?") + code + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT) + "&from=android";
	}

	/** The camera/gallery sheet; guests go to the login screen instead. */
	void openImageChooser() {
		if (!UserSession.isLoggedIn()) {
			currentUrl = webView.getUrl(); // the page shown, not the upload link, reloads after login
			// currentUrl is saved before leaving, so after login the same page is reloaded rather
			// than the upload link.
			loginRequested = true;
			AppTool.tsMsg(context, "请先登录");
			TranTool.toAct(context, LoginActivity.class);
			return;
		}
		imageDialog = new PopupWindowSelectPic(getActivity(), new BbsImageChooseListener(this));
		imageDialog.getTitleTv().setText("选择图片");
		imageDialog.showAtLocation((View) webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/** Back from the login screen: the auth info is the session's auth code, handed to the page. */
	@Override
	public void onResume() {
		super.onResume();
		// The flag stays set when the user comes back still a guest, so a later resume after
		// logging in still runs the reload.
		if (loginRequested && UserSession.isLoggedIn()) {
			loginRequested = false;
			new AuthInfoCallback(this).onSuccess(UserSession.getAuthCode());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A camera shot is expected at AVATAR_PATH/HEAD_NAME. A gallery pick is copied to
		// bbs_upload.jpg in the same folder, because the picked content Uri is not a file that can
		// be uploaded.
		File file = new File(AppConfig.AVATAR_PATH, requestCode == REQUEST_CAMERA ? AppConfig.HEAD_NAME : "bbs_upload.jpg");
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
			try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData())) {
				FileTool.createDirPrefixx(AppConfig.AVATAR_PATH);
				// REPLACE_EXISTING overwrites the previous pick.
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (Exception e) {
				reportException(e, context);
				// A partial copy is deleted, so the file.exists() check below does not count it as
				// picked.
				file.delete();
			}
		}
		// A picture counts as picked only when the result is OK, the request code is one of the
		// two, and the file is on disk.
		boolean picked = resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) && file.exists();
		if (uploadCallback != null) {
			// The pending page request is answered once, with null when nothing was picked, and
			// then dropped so it is not answered twice.
			uploadCallback.onReceiveValue(picked ? Uri.fromFile(file) : null);
			uploadCallback = null;
		}
		if (picked) {
			uploadImage(file);
		} else if (resultCode == Activity.RESULT_OK) {
			AppTool.tsMsg(context, "获取图片失败");
		}
	}

	/** Uploads the picture; ImageUploadCallback gets the stored picture's big and thumb addresses. */
	private void uploadImage(File file) {
		showProgressMessage("图片上传中...");
		Map<String, String> params = new HashMap<String, String>();
		// The upload is authorised with the logged-in session's auth code.
		params.put("auth", UserSession.getAuthCode());
		// The task takes its inputs in order: upload address, the folder with a trailing slash,
		// the file name, then the form fields.
		new BbsImageUploadTask(new ImageUploadCallback(this)).execute(ApiUrls.UPLOAD_IMAGE, file.getParent() + "/", file.getName(), params);
	}
}
