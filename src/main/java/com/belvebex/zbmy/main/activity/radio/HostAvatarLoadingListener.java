/*
 * Starts an animation on the activity's host avatar image once the image loader finishes loading
 * it; the cancelled, failed and started callbacks do nothing.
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

class HostAvatarLoadingListener implements ImageLoadingListener {

    final AudioLivingBroadcastActivity activity;

    HostAvatarLoadingListener(AudioLivingBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingCancelled(String arg0, View arg1) {
    }

    @Override
    public void onLoadingComplete(String arg0, View arg1,
                                  Bitmap arg2) {
        {
            // The tip animation is given a linear interpolator so it runs at a constant rate. It
            // is applied to the activity's hostAvatarImage field, not to the view passed in, so it
            // plays only after a load completes.
            Animation operatingAnim = AnimationUtils.loadAnimation(
                    activity, R.anim.tip);
            operatingAnim.setInterpolator(new LinearInterpolator());
            activity.hostAvatarImage.startAnimation(operatingAnim);
        }
    }

    @Override
    public void onLoadingFailed(String arg0, View arg1,
                                FailReason arg2) {
    }

    @Override
    public void onLoadingStarted(String arg0, View arg1) {
    }
}
