/*
 * Routes the user to screens. A content is first reported to Analytics as a content view;
 * dispatch() then picks a screen from its switch type and content type and passes the ids in a
 * Bundle through TranTool.toAct. Pushed actions enter through show() and list taps through
 * openContent(); categories, links, search and login are direct hops. It also builds the leave and
 * notice dialogs and the comment popup, and several methods cast the Context, so they need an
 * Activity.
 */
package com.belvebex.zbmy.main.util.parser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.model.ContentView;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.CatDetActivity;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.activity.NXJRCDActivity;
import com.belvebex.zbmy.main.activity.PicsWatchGalleryActivity;
import com.belvebex.zbmy.main.activity.SearchResultActivity;
import com.belvebex.zbmy.main.activity.TxtImgActivity;
import com.belvebex.zbmy.main.activity.VideoZBActivity;
import com.belvebex.zbmy.main.activity.WeiBoActivity;
import com.belvebex.zbmy.main.activity.radio.AudioActivity;
import com.belvebex.zbmy.main.model.ActionMenuStruct;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.CommentStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.dialog.ExitDialog;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowComment;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowCommentTopic;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

/**
 * Opens content by its type (the screens reached from lists, links, pushes and menus), plus the
 * small popups and the hook that the popup listeners call.
 */
public final class PopupHelper {
	/**
	 * Not instantiable; every member is static.
	 */
	private PopupHelper() {
	}

	/** Called by every popup listener after its popup has dismissed itself; nothing is kept of it. */
	public static void onPopupClosed(Context ctx, float x, float y) {
	}

	/**
	 * Opens a pushed action: "url" opens value[0] as a link, "category" lists category value[0];
	 * any other type is a content type ("1" video, "2" article, "3" pictures, "4" audio) of the
	 * content value[1] in category value[0].
	 */
	public static void show(Context ctx, ActionMenuStruct action) {
		String[] v = action.valueArray;
		if ("url".equals(action.type)) {
			openUrl(ctx, v[0], action.title, null);
		} else if ("category".equals(action.type)) {
			openCategory(ctx, new CategoryStruct(v[0], action.title), "推送", "");
		} else {
			// A one-element value array still works, with the content id then set to "".
			ContentStruct c = new ContentStruct(v[0], v.length > 1 ? v[1] : "");
			c.contenttype = action.type;
			c.title = action.title;
			// Marks the view as pushed with "1", where openContent passes "0".
			track(ctx, c, "推送", "1");
			dispatch(ctx, c, "推送");
		}
	}

	/** Reports a content view under label, then opens the content's screen. */
	public static void openContent(Context ctx, ContentStruct c, String label, String wCat) {
		track(ctx, c, label, "0");
		dispatch(ctx, c, label);
	}

	private static void track(Context ctx, ContentStruct c, String label, String push) {
		ContentView view = new ContentView();
		view.setCat_id(c.getCatid());
		view.setContent_id(c.getId());
		view.setContent_title(c.getTitle());
		view.setContent_type(c.getContenttype());
		view.setSwitch_type(c.getSwitch_type());
		view.setIs_push(push);
		// The millisecond time as text, cut to its first ten digits, which are whole seconds. For
		// example, 1234567890123 gives "1234567890".
		view.setView_time(String.valueOf(ClientInfoProvider.getCurrentTime()).substring(0, 10));
		Analytics.getInstance().trackAction(ctx, label, "content_view", JSONObject.toJSONString(view));
	}

	private static void dispatch(Context ctx, ContentStruct c, String label) {
		String switchType = c.getSwitch_type();
		Bundle b = new Bundle();
		// Category switch types open a list instead of a content, taking the category id from the
		// first switch value. "cat_big" sends it under "catId", while every other screen here
		// reads "catID".
		if ("cat_big".equals(switchType) || "cat_small".equals(switchType)) {
			String catId = c.getSwitchValue()[0];
			if ("cat_big".equals(switchType)) {
				b.putString("catId", catId);
				b.putString("title", c.getTitle());
				TranTool.toAct(ctx, NXJRCDActivity.class, b);
			} else {
				openCategory(ctx, new CategoryStruct(catId, c.getTitle()), label, "");
			}
			// Stops here so that a content screen does not open as well.
			return;
		}
		b.putString("catID", c.getCatid());
		b.putString("conID", c.getId());
		b.putString("title", c.getTitle());
		String type = c.getContenttype();
		// A vod or live switch type opens the video screen whatever the content type. Only this
		// screen receives the label, as "wAct".
		if ("1".equals(type) || "vod".equals(switchType) || "live".equals(switchType)) {
			b.putString("wAct", label);
			TranTool.toAct(ctx, VideoZBActivity.class, b);
		} else if ("2".equals(type)) {
			TranTool.toAct(ctx, TxtImgActivity.class, b);
		} else if ("3".equals(type)) {
			TranTool.toAct(ctx, PicsWatchGalleryActivity.class, b);
		} else if ("4".equals(type)) {
			TranTool.toAct(ctx, AudioActivity.class, b);
		} else {
			// Any other type shows a message asking the user to upgrade and opens nothing.
			AppTool.tlMsg(ctx, "当前版本不支持该类型，请升级到最新版");
		}
	}

	/** Lists the contents of one category under its name. */
	public static void openCategory(Context ctx, CategoryStruct cat, String label, String wCat) {
		Bundle b = new Bundle();
		b.putString("catID", cat.getCatid());
		// The category name travels under "wAct".
		b.putString("wAct", cat.getCatname());
		TranTool.toAct(ctx, CatDetActivity.class, b);
	}

	/** Opens a link in the in-app web page; a non-empty extra (the user id) is added as uid. */
	public static void openUrl(Context ctx, String url, String title, String extra) {
		if (ObjTool.isNotNull(extra)) {
			// Joins with "&" when the link already has a query. For example, "p?a=1" with extra
			// "7" gives "p?a=1&uid=7", and "p" gives "p?uid=7".
			url += (url.contains("?") ? "&" : "?") + "uid=" + extra;
		}
		Bundle b = new Bundle();
		b.putString("url", url);
		b.putString("title", title);
		TranTool.toAct(ctx, WeiBoActivity.class, b);
	}

	/** Opens the comment box of a content at the bottom of the screen; topics get support/oppose. */
	public static void openComments(Context ctx, String catId, String conId, String title, boolean isTopic) {
		// ctx must be an Activity. The popup is anchored at the bottom of its window's decor view.
		Activity act = (Activity) ctx;
		// This one listener instance fills both listener slots of the topic popup.
		QuietCommentListener quiet = new QuietCommentListener();
		PopupWindow popup = isTopic
				? new PopupWindowCommentTopic(act, catId, conId, title, title, "支持", "反对", true, quiet, null, quiet)
				: new PopupWindowComment(act, catId, conId, title, title, null, quiet);
		popup.showAtLocation(act.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	/** Shows the search results for keyword (the results screen records it in the history). */
	public static void openSearch(Context ctx, String keyword) {
		Bundle b = new Bundle();
		b.putString("searchValue", keyword);
		TranTool.toAct(ctx, SearchResultActivity.class, b);
	}

	/** True when logged in; otherwise opens the login screen. */
	public static boolean checkLogin(Context ctx) {
		if (UserSession.isLoggedIn()) {
			return true;
		}
		TranTool.toAct(ctx, LoginActivity.class);
		return false;
	}

	/** Asks whether to leave; OK finishes the screen. */
	public static void dismiss(Context ctx) {
		// ctx must be an Activity, since OK finishes it.
		LeaveDialogListener listener = new LeaveDialogListener((Activity) ctx);
		// The dialog takes the listener, so the listener's field can only be set afterwards.
		listener.dialog = new ExitDialog(ctx, R.style.MyDialog, listener);
		listener.dialog.show();
	}

	/** The service behind the confirm button is not available yet: says so. */
	public static void showConfirmPopup(Context ctx) {
		NoticeDialogListener listener = new NoticeDialogListener();
		listener.dialog = new SureSubmitDialog(ctx, R.style.MyDialog, listener, "温馨提示", "       正在建设中.....", 3);
		listener.dialog.show();
	}

	/** A comment without a user name shows as "网友". */
	public static CommentStruct formatComment(CommentStruct c) {
		// Changes and returns the same object, so the caller's comment is updated in place.
		if (!ObjTool.isNotNull(c.username)) {
			c.username = "网友";
		}
		return c;
	}
}
