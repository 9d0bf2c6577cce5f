/*
 * Holds a pair of strings, way and message, with plain accessors and a toString that prints
 * message first.
 */
package com.belvebex.zbmy.main.model;

public class ConversionResult {
	public String way, message;

	public String getMessage() {
		return message;
	}

	public String getWay() {
		return way;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setWay(String way) {
		this.way = way;
	}

	@Override
	public String toString() {
		return "ConversionResult [message=" + message + ", way=" + way + "]";
	}
}
