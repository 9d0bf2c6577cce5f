/*
 * Works directly on the view's matrix and zooming flag. A double tap sets zooming and posts a
 * ZoomAnimation, and further double taps do nothing while zooming stays set.
 */
package com.belvebex.zbmy.main.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures of ScaleableImageView: a single tap closes its activity, a double tap zooms to 2x (or
 * back to 1x when zoomed) in 300 ms, a drag moves the image.
 */
class ScaleImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScaleableImageView view;

	ScaleImageGestureListener(ScaleableImageView view) {
		this.view = view;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (view.act != null)
			view.act.finish();
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (!view.zooming) {
			view.zooming = true;
			// The 1.01 threshold allows for float error, so a zoom of 1.005 still counts as
			// unzoomed and goes to 2.
			float zoom = view.getZoom(), target = zoom > 1.01f ? 1 : 2;
			// The rate is per millisecond: from 1 to 2 it is 1 / 300, about 0.0033 per ms, about
			// the tapped point.
			view.post(new ZoomAnimation(view, 300, System.currentTimeMillis(), zoom,
					(target - zoom) / 300, e.getX(), e.getY()));
		}
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
		// Translating by the negated distance makes the image follow the finger; center then keeps
		// it within bounds.
		view.matrix.postTranslate(-dx, -dy);
		view.center();
		view.setImageMatrix(view.matrix);
		return true;
	}
}
