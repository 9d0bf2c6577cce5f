/*
 * Frame-by-frame zoom animation for ScaleableImageView. Each run zooms about the focus point,
 * re-centres and applies the matrix, then reposts itself until duration ms have passed, and
 * finally clears zooming.
 */
package com.belvebex.zbmy.main.view;

class ZoomAnimation implements Runnable {

		float startZoom, zoomDelta, focusX, focusY;
		long startTime;
		float duration;

		final  ScaleableImageView view;

		ZoomAnimation(ScaleableImageView scaleableImageView,float duration, long startTime, float startZoom, float zoomDelta, float focusX, float focusY){
			this.view = scaleableImageView;
			this.duration = duration;
			this.startTime = startTime;
			this.startZoom = startZoom;
			this.zoomDelta = zoomDelta;
			this.focusX = focusX;
			this.focusY = focusY;
		}

		@Override
		public void run() {
			long currTime = System.currentTimeMillis();
			// Capping elapsed at duration fixes the final zoom. zoomDelta is per millisecond: for
			// example, start 1, delta 0.002 and duration 500 end at 2.0.
			float elapsed = Math.min(duration, currTime - startTime);

			// compute the new zoom;
			float zoom = startZoom + zoomDelta * elapsed;

			view.zoomTo(zoom, focusX, focusY);
			view.center();
			view.setImageMatrix(view.matrix);

			if (elapsed < duration) {
				view.post(this);
			} else {
				view.zooming = false;
			}
		}
	}
