/*
 * Gathers ten String fields describing the device and its network, each with a plain getter and
 * setter. Nothing is checked or filled in here: every value stays null until a caller sets it, and
 * the getters return exactly what was stored.
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): the device description sent with a session.
 */
public class DeviceInfo {
	/**
	 * Everything is text, resolution, position and IP included, so callers do any number
	 * formatting themselves; network_operator and network_operator_name are separate fields.
	 */
	private String device_number, mobile_model, mobile_resolution, network_operator, network_operator_name, network_type, operate_system, system_version, user_gps, ip;

	public String getDevice_number() {
		return device_number;
	}

	public void setDevice_number(String device_number) {
		this.device_number = device_number;
	}

	public String getMobile_model() {
		return mobile_model;
	}

	public void setMobile_model(String mobile_model) {
		this.mobile_model = mobile_model;
	}

	public String getMobile_resolution() {
		return mobile_resolution;
	}

	public void setMobile_resolution(String mobile_resolution) {
		this.mobile_resolution = mobile_resolution;
	}

	public String getNetwork_operator() {
		return network_operator;
	}

	public void setNetwork_operator(String network_operator) {
		this.network_operator = network_operator;
	}

	public String getNetwork_operator_name() {
		return network_operator_name;
	}

	public void setNetwork_operator_name(String network_operator_name) {
		this.network_operator_name = network_operator_name;
	}

	public String getNetwork_type() {
		return network_type;
	}

	public void setNetwork_type(String network_type) {
		this.network_type = network_type;
	}

	public String getOperate_system() {
		return operate_system;
	}

	public void setOperate_system(String operate_system) {
		this.operate_system = operate_system;
	}

	public String getSystem_version() {
		return system_version;
	}

	public void setSystem_version(String system_version) {
		this.system_version = system_version;
	}

	public String getUser_gps() {
		return user_gps;
	}

	/**
	 * The position arrives as one string built by the caller, and this class neither parses nor
	 * checks it.
	 */
	public void setUser_gps(String user_gps) {
		this.user_gps = user_gps;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}
