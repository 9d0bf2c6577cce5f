/*
 * Network callback for NXXCYShakeActivity's draw request. Both outcomes first call resetShake so
 * another round can start. An error shows the server message in a dialog, while a success plays a
 * sound, records the draw, updates the local gold count and opens a prize dialog.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.model.ShakeFun;
import com.jalrirex.protollib.model.ShakeResult;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * Handles a shake-draw response. It plays a sound, logs the shake to analytics, adjusts the local
 * gold count and shows the matching prize dialog.
 */
class RoomShakeResultCallback implements NetCallBack {
	final NXXCYShakeActivity activity;

	RoomShakeResultCallback(NXXCYShakeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError(Object[] args) {
		activity.resetShake();
		// args[0] is the error message, rendered as HTML in a one-button dialog.
		String msg = args[0] + "";
		activity.showDialog(Html.fromHtml(msg), "确定");
	}

	@Override
	public void onSuccess(Object[] args) {
		activity.resetShake();
		// When args is null, only resetShake has happened and the screen is left unchanged.
		if (ObjTool.isNotNull(args)) {
			// The bundled coin sound is the fallback whenever the result has no soundid, there is
			// no config or sound_end, or the resolved file does not exist.
			if (!ObjTool.isNotNull(((ShakeResult) args[0]).soundid)
					|| activity.roomInfo == null || activity.roomInfo.sound_end == null) {
				NXXCYShakeActivity.playSound(activity, R.raw.coin);
			} else {
				// soundid and the room's sound_end together choose a downloaded sound file on the
				// device.
				String soundPath = NXXCYShakeActivity.getSoundPath(activity,
						((ShakeResult) args[0]).soundid, activity.roomInfo.sound_end);
				if (soundPath != null && FileTool.isFileExist(soundPath))
					activity.playSoundFile(soundPath);
				else
					NXXCYShakeActivity.playSound(activity, R.raw.coin);
			}
			ShakeResult result = (ShakeResult) args[0];
			ShakeFun fun = new ShakeFun();
			// activityId names the shake channel in the analytics record.
			fun.setShake_channel(activity.activityId);
			// Only the first 10 characters of the timestamp are kept, e.g. "1500000000123" becomes
			// "1500000000". A string shorter than 10 characters would throw.
			fun.setShake_time(String.valueOf(
					ClientInfoProvider.getCurrentTime()).substring(0, 10));
			fun.setShake_gift(result);
			// The whole ShakeFun, including the draw result, is sent as one JSON string under the
			// "shake" action.
			Analytics.getInstance().trackAction(activity.context, "单产品界面", "shake",
					JSONObject.toJSONString(fun));
			// A paid draw ("1") deducts the configured fc_ispay from the local count before any
			// prize is added; without room info there is no cost to deduct.
			if ("1".equals(result.getIspay()) && activity.roomInfo != null)
				activity.goldCount -= activity.roomInfo.fc_ispay;
			// num 0 means no prize, whatever the type. Gold prizes add num to the local count, and
			// a nonzero num of any other type shows no dialog.
			if (result.num == 0L) {
				Spanned title = Html.fromHtml("很遗憾，没中奖");
				activity.showNoPrizeDialog(title, Html.fromHtml(result.message), "继续摇奖",
						"我的奖品");
			} else if ("item".equals(result.type) && result.num != 0L) {
				// An item prize shows the prize image with the server's message and changes no
				// gold.
				activity.showItemPrizeDialog(result.itemimg, Html.fromHtml(result.message), "继续摇奖",
						"我的奖品");
			} else if (result.num != 0L && "gold".equals(result.type)) {
				Spanned message = Html.fromHtml("恭喜获得<font color=\"#e22d1e\">"
						+ result.num + "</font>个小绵羊");
				activity.showGoldPrizeDialog(message, "继续摇奖", "我的奖品");
				// Example: goldCount 100, a paid draw with fc_ispay 10 and a gold prize of num 5
				// gives 100 − 10 = 90, then 90 + 5 = 95 on the label.
				activity.goldCount += result.num;
			}
			// The label is refreshed after every successful result, including no-prize ones.
			activity.goldCountText.setText("剩余小绵羊：" + activity.goldCount);
		}
	}
}
