/*
 * Status and message as strings, read through getters, with no parsing of status.
 */
package com.belvebex.zbmy.main.model;

/**
 * Generic {status, message} answer.
 */
public class ReturnInfo {
	public String status, message;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
