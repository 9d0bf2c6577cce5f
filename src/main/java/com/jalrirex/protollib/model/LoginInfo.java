/*
 * One String field with a plain getter and setter; nothing checks that it is "1" or "0".
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): a login event; result "1" success, "0" failure.
 */
public class LoginInfo {
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
