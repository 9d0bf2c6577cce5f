/*
 * Starts the tip animation on the activity's thumbImage once an image load completes. A linear
 * interpolator makes it run at constant speed. Cancelled, failed and started loads do nothing, so
 * the thumbnail moves only after a successful load.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.belvebex.zbmy.pingwu.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageAnimationListener implements ImageLoadingListener
{
	ImageAnimationListener(AudioHuiFangBroadcastActivity paramAudioHuiFangBroadcastActivity)
	{
		this.activity = paramAudioHuiFangBroadcastActivity;
	}

	final AudioHuiFangBroadcastActivity activity;

	public void onLoadingCancelled(String paramString, View paramView)
	{
	}

	public void onLoadingComplete(String paramString, View arg2, Bitmap paramBitmap)
	{
		// A new Animation is loaded on each completion, and starting it replaces any animation
		// already running on thumbImage. The animation always runs on thumbImage, not on the view
		// passed by the loader.
		Animation localAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.tip);
		localAnimation.setInterpolator(new LinearInterpolator());
		this.activity.thumbImage.startAnimation(localAnimation);
	}

	public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
	{
	}

	public void onLoadingStarted(String paramString, View paramView)
	{
	}
}
