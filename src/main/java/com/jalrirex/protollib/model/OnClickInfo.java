/*
 * A single String label with a plain getter and setter; it is null until set.
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): a click event: its label.
 */
public class OnClickInfo {
	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
