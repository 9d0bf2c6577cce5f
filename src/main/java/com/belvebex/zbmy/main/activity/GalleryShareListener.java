/*
 * Receives ShareSDK's result callbacks for a share started from the gallery screen and shows a
 * short toast with the outcome.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.util.AppTool;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/** Says how sharing from PicsWatchGalleryActivity went; a cancel says nothing. */
class GalleryShareListener implements PlatformActionListener {
	/**
	 * Held only for its context, which the toasts need.
	 */
	final PicsWatchGalleryActivity activity;

	GalleryShareListener(PicsWatchGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		AppTool.tsMsg(activity.context, "分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		AppTool.tsMsg(activity.context, "分享失败");
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}
}
