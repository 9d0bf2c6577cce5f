/*
 * Title and HTML body strings, read through getters.
 */
package com.belvebex.zbmy.main.model;

/**
 * A single-page article: title and HTML content.
 */
public class WebInfo {
	public String title, content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
