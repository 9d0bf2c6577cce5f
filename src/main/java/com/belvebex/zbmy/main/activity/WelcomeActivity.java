/*
 * Splash screen that chooses between going to the main screen at once and waiting for start-up
 * data. A non-empty cached side-menu file means an earlier start finished, so goMain runs
 * directly. Otherwise WelcomeStartupTask runs and calls goMain when it ends, whether it succeeded
 * or failed. goMain opens MainActivity, then shows a pushed notification's content through
 * PopupHelper, and always finishes the splash.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.home.MainActivity;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ActionMenuStruct;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import org.json.JSONObject;

/**
 * The launcher splash. On the first start (no cached side menu yet) it waits for the start-up data
 * so the main screen can build its menu and home feed; later starts go straight on, and
 * MainActivity refreshes the data itself. A notification opened in the background arrives with
 * the push's "extras" JSON and "title"; its content opens over the main screen.
 */
public class WelcomeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_welcome);
		if (ObjTool.isNotNull(FileTool.readFile(AppConfig.FILE_DIR + "meuns"))) {
			goMain();
		} else {
			new WelcomeStartupTask(this).execute("");
		}
	}

	void goMain() {
		// When the splash is already finishing, for example after the user left during the
		// start-up wait, the main screen is not opened.
		if (isFinishing()) return;
		startActivity(new Intent(this, MainActivity.class));
		String extras = getIntent().getStringExtra("extras");
		if (ObjTool.isNotNull(extras)) {
			try {
				JSONObject json = new JSONObject(extras);
				ActionMenuStruct action = new ActionMenuStruct();
				action.type = json.optString("type");
				// The push value holds several parts joined by ";;": "12;;abc" gives the
				// two-element array ["12", "abc"].
				action.valueArray = json.optString("value").split(";;");
				action.title = getIntent().getStringExtra("title");
				PopupHelper.show(this, action);
			} catch (Exception e) {
				// Malformed extras JSON is only logged; the main screen has already been started
				// and the splash still finishes.
				Analytics.getInstance().sendErrorLog(getClass().getName(), e.getMessage());
			}
		}
		finish();
	}
}
