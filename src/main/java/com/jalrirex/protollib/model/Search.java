/*
 * A single String keyword with a plain getter and setter; it is null until set.
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): a search event: its keyword.
 */
public class Search {
	private String keyword;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
