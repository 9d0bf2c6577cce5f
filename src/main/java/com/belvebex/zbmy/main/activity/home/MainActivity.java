/*
 * Hosts the app's sliding-menu screen, with a content fragment in front and a left menu fragment
 * behind it. On creation it reads the saved menu file and parses it into LeftMenu entries. It then
 * restores the content fragment or builds a JRCDAFragment opened on the first menu entry, and
 * places both fragments. Finally it sizes the menu, starts StartupTask and starts
 * YueRemindService. Fragments later call switchContent, setHeadTitle and
 * setHeadRightClickListener, and the back key alternates between opening the menu and calling
 * PopupHelper.dismiss.
 */
package com.belvebex.zbmy.main.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.push.YueRemindService;
import com.belvebex.zbmy.main.task.MenuParser;
import com.belvebex.zbmy.main.task.StartupTask;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowAnnouncemnet;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 主界面
 * 
 */
public class MainActivity extends BaseSlideActivity {
	private static final String TAG = "MainActivity";

	private Context context = null;
	private Intent remindIntent;

	/**
	 * Static, so every instance and other classes share one value; this class only starts them at
	 * 0.0 and never writes them.
	 */
	public static double latitude = 0.0;
	public static double longitude = 0.0;

	/** 关联Fragment(中间主页与左侧菜单) */
	private Fragment contentFragment;
	private Fragment leftMenuFragment;

	/** 头部布局 */
	private ImageView menuImage;
	private PopupWindowAnnouncemnet announcementPopup;
	private TextView headRightImage;
	private TextView headTitleView;
	private List<LeftMenu> menus = null;

	public static String sharedMenuPath = null;

	/**
	 * The system creates activities through the no-argument constructor, so this is the one in
	 * use; it passes the app name as the title resource to BaseSlideActivity.
	 */
	public MainActivity() {
		super(R.string.app_name);
	}

	public MainActivity(int titleRes) {
		super(titleRes);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Any new intent delivered to the running activity closes the menu, so the content is in
		// front.
		if (intent != null) {
			getSlidingMenu().showContent();
		}

	}

	public void setHeadRightClickListener(View.OnClickListener listener) {
		// The header is the shown content fragment's, so it is found again on each call.
		headRightImage = (TextView) findViewById(R.id.headRight);
		headRightImage.setOnClickListener(listener);
	}

	/**
	 * The view is looked up in whatever content layout is shown now; if that layout has no
	 * headTitle, findViewById returns null and setText fails.
	 */
	public void setHeadTitle(String title) {
		headTitleView = (TextView) findViewById(R.id.headTitle);
		headTitleView.setText(title);
	}

	/** 页面切换 */
	public void switchContent(Fragment fragment) {
		contentFragment = fragment;
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment)
				.commit();
		getSlidingMenu().showContent();
	}

	private void loadMenu() {
		new StartupTask().execute("");
	}

	private void placeholder() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 读取SDK版本号，解析失败时返回0
	 */
	public int getSdkVersion() {
		// Build.VERSION.SDK is the API level as text, so "14" gives 14; text that does not parse
		// gives 0 instead of an exception.
		int sdkVersion = 0;
		try {
			sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			sdkVersion = 0;
		}
		return sdkVersion;
	}

	private void showExitDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("温馨提示")
				.setPositiveButton("确定", new ExitClickListener(this))
				.setNegativeButton("取消", new DismissClickListener(this))
				.create();

		// Touching outside does not close the dialog, so only the two buttons end it.
		dialog.setCanceledOnTouchOutside(false);

		LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.text, null);
		TextView tv = (TextView) layout.findViewById(R.id.text);

		// White text below ICE_CREAM_SANDWICH (API 14), black from there up; an unparsable version
		// reads as 0 and so also gets white.
		if (getSdkVersion() < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			tv.setTextColor(Color.WHITE);
		} else {
			tv.setTextColor(Color.BLACK);
		}
		tv.setText("确定要退出" + getResources().getString(R.string.app_name) + "吗?");
		dialog.setView(layout);
		dialog.show();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		context = this;

		// The saved menu is read from AppConfig.FILE_DIR plus "meuns" and parsed only when
		// something came back; otherwise menus stays null.
		String info = FileTool.readFile(AppConfig.FILE_DIR + "meuns");

		if (ObjTool.isNotNull(info)) {
			MenuParser parser = new MenuParser();
			menus = parser.parse(info);
		}

		if (bundle != null) {
			// On re-creation the content fragment is looked up in the bundle under "mContent"; a
			// new one is built only when none is found there.
			contentFragment = getSupportFragmentManager().getFragment(bundle, "mContent");
		}

		if (contentFragment == null) {
			contentFragment = new JRCDAFragment();

			// Arguments are set only when a menu was parsed and its first entry has values; catId
			// is that entry's first value and title its name. Otherwise the fragment starts with
			// no arguments.
			if (ObjTool.isNotNull(menus) && ObjTool.isNotNull(menus.get(0).getValues())) {
				Bundle data = new Bundle();
				data.putSerializable("leftMenuList", (Serializable) menus);
				data.putString("catId", menus.get(0).getValues()[0]);
				data.putString("title", menus.get(0).getName());
				contentFragment.setArguments(data);
			}

		}

		leftMenuFragment = new LeftFragment();

		setContentView(R.layout.content_frame);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, contentFragment)
				.commit();

		setBehindContentView(R.layout.menu_frame);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.menu_frame, leftMenuFragment)
				.commit();

		getSlidingMenu().setTouchModeAbove(1);
		// Integer arithmetic multiplies before dividing, so a 1080-pixel-wide screen gives a
		// 720-pixel menu, and 1081 also gives 720.
		getSlidingMenu().setBehindWidth(PhoneUtil.getDMWidth(this) * 2 / 3);

		loadMenu();

		// The service is started again on every onCreate, and the intent is kept in remindIntent.
		remindIntent = new Intent(context, YueRemindService.class);
		startService(remindIntent);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-up of back is consumed and answered with true, so the default back handling
		// never closes the activity; the key-down still goes to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event .getAction() == KeyEvent.ACTION_UP) {
				// With the menu open, back calls PopupHelper.dismiss; with the content in front,
				// back opens the menu.
				if (getSlidingMenu().isMenuShowing()) {
					PopupHelper.dismiss(context);
				} else {
					getSlidingMenu().showMenu();
				}
				return true;
			} else {
				return super.dispatchKeyEvent(event);
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public TextView getHeadRightImage() {
		// Looked up fresh on each call for the same reason as setHeadRightClickListener, so the
		// returned view belongs to the layout shown now.
		headRightImage = (TextView) findViewById(R.id.headRight);
		return headRightImage;
	}

	public void popBackStackAll() {
		// popBackStack with a null name and flags 0 pops only the top entry, and only when at
		// least two entries are stacked; with one or none nothing happens.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack(null, 0);
		}
	}

}
