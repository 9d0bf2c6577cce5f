/*
 * select marks the chosen option; AlarmReceiver clears it on every entry when the timer fires.
 */
package com.belvebex.zbmy.main.model;

/**
 * A sleep-timer option: time in minutes.
 */
public class TimingInfo {
	public int time;
	public boolean select;

	public int getTime() {
		return time;
	}

	public boolean isSelect() {
		return select;
	}
}
