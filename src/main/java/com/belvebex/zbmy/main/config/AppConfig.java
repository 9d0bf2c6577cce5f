/*
 * Holds app-wide paths and constant lists. The path fields stay null until init runs; init builds
 * each folder from the external-storage root and creates it, so code that reads a path before init
 * gets null. The string arrays pair up by index, for example PLATFORMS[1] with
 * openIdLoginTypes[1].
 */
package com.belvebex.zbmy.main.config;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by the whole app. Every cache and media folder lives under the "mytv_mobile"
 * folder of external storage (the one Settings measures and clears), set and created by init when
 * the application starts. Folders end with "/" except COLUMN_CACHE_DIR, which callers join with
 * "/" + catId. The camera writes PHOTO_DIR + PHOTO_FILE_NAME, the file read back as IMAGE_DIR +
 * CAMERA_IMAGE_NAME.
 */
public class AppConfig {
	// FILE_DIR: side menu ("meuns"), categories by menu type, page files; CACHE_PATH: home lists;
	// LIST_CACHE_PATH: official, personal and fun lists; FILE_CACHE_PATH: JRCDA page;
	// COLUMN_CACHE_DIR and CATEGORY_FILE_DIR: column trees by catId; TV_FM_FILE: channel list.
	public static String FILE_DIR, CACHE_PATH, LIST_CACHE_PATH, FILE_CACHE_PATH, COLUMN_CACHE_DIR, CATEGORY_FILE_DIR,
			TV_FM_FILE, IMAGE_DIR, AVATAR_PATH, PHOTO_DIR, RECORD_PATH;
	/**
	 * CAMERA_IMAGE_NAME is the same name as PHOTO_FILE_NAME, and init makes PHOTO_DIR equal
	 * IMAGE_DIR, so the written path and the read-back path match.
	 */
	public static final String HEAD_NAME = "head.jpg", PHOTO_FILE_NAME = "camera.jpg", CAMERA_IMAGE_NAME = PHOTO_FILE_NAME;

	/** Hot search words, filled by the hot-search replies. */
	public static final List<String> hotKeywords = new ArrayList<String>();
	/** Third-party sign-in platforms (ShareSDK names) and the matching open-id login types. */
	public static final String[] PLATFORMS = {"TencentWeibo", "SinaWeibo"};
	/**
	 * Index-aligned with PLATFORMS: TencentWeibo maps to tencent, SinaWeibo to sina.
	 */
	public static final String[] openIdLoginTypes = {"tencent", "sina"};
	/** Search sort fields: newest (the default, "id"), most viewed, best rated. */
	public static final String[] sortFields = {"id", "hits", "good"};
	/** Order of the home gallery request: newest first. */
	public static final String[] orderTopGallery = {"n"};

	public static void init() {
		String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mytv_mobile/";
		FILE_DIR = root + "cache/";
		CACHE_PATH = root + "home/";
		LIST_CACHE_PATH = root + "list/";
		FILE_CACHE_PATH = root + "page/";
		COLUMN_CACHE_DIR = root + "column";
		CATEGORY_FILE_DIR = root + "category/";
		TV_FM_FILE = root + "tvfm";
		IMAGE_DIR = root + "images/";
		AVATAR_PATH = root + "avatar/";
		PHOTO_DIR = IMAGE_DIR;
		RECORD_PATH = root + "record/";
		// mkdirs also creates missing parents. It returns false, which is ignored here, when the
		// folder already exists or cannot be made. TV_FM_FILE is left out because it names a file.
		for (String dir : new String[] {FILE_DIR, CACHE_PATH, LIST_CACHE_PATH, FILE_CACHE_PATH, COLUMN_CACHE_DIR, CATEGORY_FILE_DIR, IMAGE_DIR,
				AVATAR_PATH, RECORD_PATH})
			new File(dir).mkdirs();
	}
}
