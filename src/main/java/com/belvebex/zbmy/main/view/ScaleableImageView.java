/*
 * Keeps one Matrix for the image. fit sets the base scale that fits the drawable into the view,
 * and zoom is the matrix scale relative to that base. The listeners change the matrix through
 * zoomTo or a translate, call center after each change, then apply it with setImageMatrix. fit
 * runs again on each new image and each layout change, discarding any zoom.
 */
package com.belvebex.zbmy.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view the user can pinch or double-tap to zoom (1x to 4x of the fitted size) and drag; a
 * single tap closes the activity given to setAct. Zoom 1 is the image fitted into the view.
 */
public class ScaleableImageView extends ImageView {
	Matrix matrix = new Matrix();
	boolean zooming;
	/**
	 * base is the fit scale; zoom 2 means a matrix scale of 2 * base.
	 */
	private float base = 1;
	Activity act;
	private final GestureDetector gestures;
	private final ScaleGestureDetector scaler;

	public ScaleableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		gestures = new GestureDetector(context, new ScaleImageGestureListener(this));
		scaler = new ScaleGestureDetector(context, new ScaleImageScaleListener(this));
	}

	public void setAct(Activity act) {
		this.act = act;
	}

	float getZoom() {
		float[] v = new float[9];
		matrix.getValues(v);
		// Reading the x scale alone is enough because this code always scales evenly.
		return v[Matrix.MSCALE_X] / base;
	}

	void zoomTo(float zoom, float focusX, float focusY) {
		// Clamps the target to 1..4 and scales by the ratio: at zoom 3, asking for 6 gives s = 4 /
		// 3.
		float s = Math.max(1, Math.min(zoom, 4)) / getZoom();
		matrix.postScale(s, s, focusX, focusY);
	}

	/** Centres an image smaller than the view and keeps a larger one covering it. */
	void center() {
		Drawable d = getDrawable();
		if (d == null)
			return;
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(r);
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
	}

	private static float shift(float start, float end, int size) {
		// A narrower image is centred: left 10 and right 110 in a 300 px view shift by 100 - 10 =
		// 90.
		if (end - start < size)
			return (size - (end - start)) / 2 - start;
		// A wider image is pulled back so no gap shows: left 20 shifts by -20, and right 280 in a
		// 300 px view shifts by +20.
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	private void fit() {
		Drawable d = getDrawable();
		// Skipped before layout (width 0) or for drawables with no intrinsic size; onLayout runs
		// fit again once the size changes.
		if (getWidth() == 0 || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
			return;
		// The smaller ratio makes the whole image fit: a 600x300 view and a 1200x400 image give
		// min(0.5, 0.75) = 0.5.
		base = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
		matrix.setScale(base, base);
		center();
		setImageMatrix(matrix);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fit();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
			fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaler.onTouchEvent(event);
		// Single-finger gestures are ignored while a pinch runs, so a pinch is not read as a drag
		// or a tap.
		if (!scaler.isInProgress())
			gestures.onTouchEvent(event);
		// Returning true keeps the whole gesture coming to this view.
		return true;
	}
}
