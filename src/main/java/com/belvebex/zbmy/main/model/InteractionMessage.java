/*
 * Listener message model. Its public fields come from the server, while needResend is private
 * local state that changes only through its setter.
 */
package com.belvebex.zbmy.main.model;

/**
 * One listener message; fm_type "0" text, "1" voice, "2" image, "3" reply or time label.
 */
public class InteractionMessage {
	public String fm_id, fm_message, fm_type, fm_time, fm_msglength;
	/**
	 * Defaults to false, so freshly parsed messages never start marked for resending.
	 */
	private boolean needResend;

	public String getFm_id() {
		return fm_id;
	}

	public String getFm_message() {
		return fm_message;
	}

	public void setFm_message(String fm_message) {
		this.fm_message = fm_message;
	}

	public String getFm_type() {
		return fm_type;
	}

	public void setFm_type(String fm_type) {
		this.fm_type = fm_type;
	}

	public String getFm_time() {
		return fm_time;
	}

	public void setFm_time(String fm_time) {
		this.fm_time = fm_time;
	}

	public String getFm_msglength() {
		return fm_msglength;
	}

	public boolean isNeedResend() {
		return needResend;
	}

	public void setNeedResend(boolean needResend) {
		this.needResend = needResend;
	}
}
