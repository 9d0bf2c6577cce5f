/*
 * Adds a self-posting Runnable to the dotted banner. Each run selects the next gallery position
 * and posts itself again. The chain starts, or restarts, on setData and when the view is attached.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belvebex.zbmy.main.model.ContentStruct;

import java.util.ArrayList;

/**
 * The dotted banner that also moves on to the next picture every 4 seconds while it is attached.
 */
public class AutoSwitchGallery extends AutoNoSwitchCenterDotGallery implements Runnable {
	private static final long SWITCH_MS = 4000;

	public AutoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setData(ArrayList<ContentStruct> contents, String label, String wCat) {
		super.setData(contents, label, wCat);
		restart();
	}

	private void restart() {
		// Removing any pending run first keeps only one in the queue, so repeated setData or
		// attach calls do not speed up switching.
		removeCallbacks(this);
		if (gallery.getAdapter() != null)
			postDelayed(this, SWITCH_MS);
	}

	@Override
	public void run() {
		// Once the adapter has been cleared, the chain ends because the run stops posting itself.
		if (gallery.getAdapter() != null) {
			gallery.setSelection(gallery.getSelectedItemPosition() + 1, true);
			postDelayed(this, SWITCH_MS);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		restart();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}
}
