package com.belvebex.zbmy.main.config;

import android.content.Context;

import com.belvebex.zbmy.main.app.CustomApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by the whole app. Every cache and media folder lives under the app's own
 * storage (its external files dir, or its internal files dir when there is none). Folders end
 * with "/" except COLUMN_CACHE_DIR, which callers join with "/" + catId.
 */
public class AppConfig {
	static final String ROOT = root(CustomApplication.getAppContext());
	/** Side menu ("meuns"), categories by menu type and other page files. */
	public static final String FILE_DIR = ROOT + "cache/";
	/** Home lists by category id. */
	public static final String CACHE_PATH = ROOT + "home/";
	/** Content lists of the official, personal and fun pages. */
	public static final String LIST_CACHE_PATH = ROOT + "list/";
	/** Lists and categories of the JRCDA page. */
	public static final String FILE_CACHE_PATH = ROOT + "page/";
	/** Column (category) trees, one file per catId. */
	public static final String COLUMN_CACHE_DIR = ROOT + "column";
	public static final String CATEGORY_FILE_DIR = ROOT + "category/";
	/** TV and radio channel list. */
	public static final String TV_FM_FILE = ROOT + "tvfm";
	public static final String IMAGE_DIR = ROOT + "images/";
	public static final String AVATAR_PATH = ROOT + "avatar/";
	public static final String HEAD_NAME = "head.jpg";
	public static final String PHOTO_DIR = ROOT + "photo/";
	public static final String PHOTO_FILE_NAME = "photo.jpg";
	public static final String CAMERA_IMAGE_NAME = "camera.jpg";
	public static final String RECORD_PATH = ROOT + "record/";

	/** Hot search words, filled by the hot-search replies. */
	public static final List<String> hotKeywords = new ArrayList<String>();
	/** Third-party sign-in platforms (ShareSDK names) and the matching open-id login types. */
	public static final String[] PLATFORMS = {"TencentWeibo", "SinaWeibo"};
	public static final String[] openIdLoginTypes = {"tencent", "sina"};
	/** Search sort fields: newest (the default, "id"), most viewed, best rated. */
	public static final String[] sortFields = {"id", "hits", "good"};
	/** Order of the home gallery request: newest first. */
	public static final String[] orderTopGallery = {"n"};

	static String root(Context c) {
		File d = c.getExternalFilesDir(null);
		return (d != null ? d : c.getFilesDir()).getAbsolutePath() + "/";
	}
}
