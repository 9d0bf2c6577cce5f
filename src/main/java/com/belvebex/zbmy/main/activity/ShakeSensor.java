/*
 * Converts each accelerometer event into an acceleration magnitude in units of gravity. A strong
 * enough event is forwarded to the ShakeStartCallback, throttled by the time of the last forwarded
 * shake.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer from setListener until stop or release, and calls the listener when
 * the phone is shaken: an acceleration above twice gravity, at most once a second.
 */
public class ShakeSensor implements SensorEventListener {
	private static final float SHAKE_G = 2f;
	private static final long MIN_GAP_MS = 1000;
	private final SensorManager manager;
	private ShakeStartCallback listener;
	private long lastShake;

	public ShakeSensor(Context context) {
		manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setListener(ShakeStartCallback listener) {
		this.listener = listener;
		// Registers again on every call. Events flow only between this and stop, so calling it
		// after stop resumes detection.
		manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void stop() {
		manager.unregisterListener(this);
	}

	public void release() {
		stop();
		// With listener cleared, any event that still arrives is ignored.
		listener = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Example: values (0, 0, 9.81) give about 1, a phone at rest; (20, 0, 9.81) give √496.2 ≈
		// 22.28, then / 9.81 ≈ 2.27, which is above 2.
		double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		long now = System.currentTimeMillis();
		// lastShake starts at 0, so the first strong event always passes the gap check.
		if (g > SHAKE_G && now - lastShake > MIN_GAP_MS && listener != null) {
			// lastShake is updated only on a forwarded shake, so a continuous shake fires at most
			// once per second.
			lastShake = now;
			listener.onShakeStart();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
