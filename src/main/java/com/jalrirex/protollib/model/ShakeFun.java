/*
 * Holds one shake record: the time string, the channel id and the ShakeResult won. Values are set
 * through either constructor or the setters, and the class is Serializable so it can travel with
 * Java serialization; toString nests the ShakeResult's own toString.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class ShakeFun implements Serializable {
	private static final long serialVersionUID = 1L;

	public ShakeFun() {
	}

	/**
	 * Stores the three values as given, with no null or format checks; the no-argument constructor
	 * leaves all three null.
	 */
	public ShakeFun(String shake_time, String shake_channel,
			ShakeResult shake_gift) {
		this.shake_time = shake_time;
		this.shake_channel = shake_channel;
		this.shake_gift = shake_gift;
	}

	/**
	 * 摇一摇的时间
	 */
	private String shake_time;
	/**
	 * 频道id
	 */
	private String shake_channel;
	/**
	 * 摇一摇的结果
	 */
	private ShakeResult shake_gift;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getShake_channel() {
		return shake_channel;
	}

	public ShakeResult getShake_gift() {
		return shake_gift;
	}

	public String getShake_time() {
		return shake_time;
	}

	public void setShake_channel(String shake_channel) {
		this.shake_channel = shake_channel;
	}

	public void setShake_gift(ShakeResult shake_gift) {
		this.shake_gift = shake_gift;
	}

	public void setShake_time(String shake_time) {
		this.shake_time = shake_time;
	}

	@Override
	public String toString() {
		return "ShakeFun [shake_time=" + shake_time + ", shake_channel="
				+ shake_channel + ", shake_gift=" + shake_gift + "]";
	}

}
