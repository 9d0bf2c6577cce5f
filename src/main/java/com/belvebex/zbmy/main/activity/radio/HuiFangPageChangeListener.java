/*
 * Updates the dot indicator for AudioHuiFangBroadcastActivity, as AudioPageChangeListener does for
 * its own screen. The child of indicatorLayout at the selected page gets selectedDrawable and
 * every other child gets unselectedDrawable, so each child must be an ImageView.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class HuiFangPageChangeListener implements ViewPager.OnPageChangeListener
{
	HuiFangPageChangeListener(AudioHuiFangBroadcastActivity paramAudioHuiFangBroadcastActivity)
	{
		this.activity = paramAudioHuiFangBroadcastActivity;
	}

	final AudioHuiFangBroadcastActivity activity;

	public void onPageScrollStateChanged(int paramInt)
	{
	}

	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
	{
	}

	public void onPageSelected(int paramInt)
	{
		for (int i = 0; i < this.activity.indicatorLayout.getChildCount(); i++) {
			ImageView localImageView = (ImageView)this.activity.indicatorLayout.getChildAt(i);
			if (i == paramInt)
				localImageView.setImageDrawable(this.activity.selectedDrawable);
			else
				localImageView.setImageDrawable(this.activity.unselectedDrawable);
		}
	}
}
