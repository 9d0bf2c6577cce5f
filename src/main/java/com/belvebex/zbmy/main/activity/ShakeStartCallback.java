/*
 * Callback interface ShakeSensor calls on a detected shake. RoomShakeStartListener implements it
 * for NXXCYShakeActivity.
 */
package com.belvebex.zbmy.main.activity;

/**
 * Told by ShakeSensor that the user shook the phone.
 */
public interface ShakeStartCallback {
	void onShakeStart();
}
