/*
 * Each scale step multiplies the current zoom by the pinch factor, lets zoomTo clamp it,
 * re-centres and applies the matrix.
 */
package com.belvebex.zbmy.main.view;

import android.view.ScaleGestureDetector;

/** Pinch zoom of ScaleableImageView about the pinch's focus. */
class ScaleImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ScaleableImageView view;

	ScaleImageScaleListener(ScaleableImageView view) {
		this.view = view;
	}

	@Override
	public boolean onScale(ScaleGestureDetector d) {
		view.zoomTo(view.getZoom() * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
		view.center();
		view.setImageMatrix(view.matrix);
		return true;
	}
}
