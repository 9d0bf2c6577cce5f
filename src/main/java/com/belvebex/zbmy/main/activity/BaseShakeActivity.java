/*
 * Shared base for the two shake screens. Subclasses supply the sound folder, the playback and the
 * flags through the abstract methods. This class turns sound ids into local file paths, routes
 * bundled and downloaded sounds to play, and shows the three reused popups only when holdForDialog
 * allows. onResume enables shaking, onPause disables it, and onDestroy releases the sensor and the
 * player. Subclasses must create shaker and the popups, since nothing here builds them.
 */
package com.belvebex.zbmy.main.activity;

import android.text.Spanned;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowOneButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButtonIcon;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * What the shake screens NXShakeActivity and NXXCYShakeActivity share: the shake sensor, the sounds
 * (bundled, or downloaded into the channel's or room's folder) and the prize dialogs. Each screen
 * keeps its flags under the names its listeners use; the abstract methods read and set them.
 */
abstract class BaseShakeActivity extends BaseActivity {
	ShakeSensor shaker;
	/**
	 * Created along with the instance, before onCreate, unlike shaker, which the subclass assigns.
	 */
	final ShakeSoundPlayer player = new ShakeSoundPlayer(this);
	PopupWindowOneButton tipPopup;
	PopupWindowTwoButton noPrizePopup;
	PopupWindowTwoButtonIcon prizePopup;

	/** The folder the sounds of the channel or room are downloaded into. */
	abstract String soundFolder();

	/**
	 * Plays the bundled sound rawId, or the downloaded file path when it is not null, unless a sound
	 * is playing; the screen's flag holds shaking until its completion listener hears the end.
	 */
	abstract void play(int rawId, String path);

	/** onResume sets and onPause clears the screen's flag that lets it take shakes. */
	abstract void setShakeEnabled(boolean enabled);

	/**
	 * Whether a dialog may show: only while the screen is in front. Then the screen's flag holds
	 * shaking until the dialog is closed.
	 */
	abstract boolean holdForDialog();

	/** The local file of the sound soundId, downloaded into the screen's folder; null if unknown. */
	final String findSoundPath(String soundId, List<TvSound> sounds) {
		if (ObjTool.isNotNull(sounds)) {
			for (TvSound sound : sounds) {
				// The first entry with a matching id wins, and later duplicates are ignored. Its
				// fsd_path is resolved inside soundFolder().
				if (sound.getFsd_id().equals(soundId)) {
					return FileTool.getAbsoluteFilePath(sound.getFsd_path(), soundFolder());
				}
			}
		}
		// Returned for a null or empty list, or when no id matches.
		return null;
	}

	/**
	 * Static versions that only delegate to the instance methods, for callers that hold a
	 * BaseShakeActivity reference.
	 */
	static String getSoundPath(BaseShakeActivity activity, String soundId, List<TvSound> sounds) {
		return activity.findSoundPath(soundId, sounds);
	}

	/** Plays a bundled sound unless one is playing; shaking waits until it ends. */
	final void playRawSound(int rawId) {
		play(rawId, null);
	}

	static void playSound(BaseShakeActivity activity, int rawId) {
		activity.playRawSound(rawId);
	}

	/** Plays a downloaded sound file unless one is playing; the callers pass a path that is not null. */
	final void playSoundFile(String path) {
		// 0 stands for no bundled sound here; play uses the file path because it is not null.
		play(0, path);
	}

	/** Dialogs show in the middle of the screen, while it is in front. */
	final void showPopup(PopupWindow popup) {
		// holdForDialog both decides and, when true, holds shaking, so it is called once per
		// popup. A refused popup is simply dropped.
		if (holdForDialog()) {
			popup.showAtLocation(header.hContainer, Gravity.CENTER, 0, 0);
		}
	}

	final void showTipDialog(Spanned message, String button) {
		// The popups are reused: initData overwrites the previous content before each show.
		tipPopup.initData(message, "", button);
		showPopup(tipPopup);
	}

	final void showNoPrizeDialog(Spanned title, Spanned message, String left, String right) {
		noPrizePopup.initData(title, message, left, right);
		showPopup(noPrizePopup);
	}

	final void showItemPrizeDialog(String imageUrl, Spanned message, String left, String right) {
		prizePopup.initData(imageUrl, message, left, right);
		showPopup(prizePopup);
	}

	final void showGoldPrizeDialog(Spanned message, String left, String right) {
		prizePopup.initData(message, left, right);
		showPopup(prizePopup);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Shaking is enabled only while the screen is in front, and onPause turns it off again.
		setShakeEnabled(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		setShakeEnabled(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shaker must have been assigned by the subclass by this point; the player always exists.
		shaker.release();
		player.release();
	}
}
