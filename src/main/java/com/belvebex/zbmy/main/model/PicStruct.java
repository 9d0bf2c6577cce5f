/*
 * Serializable picture reference: an image url and its alt text, which the two-argument
 * constructor sets together.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

public class PicStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url, alt;

	public PicStruct() {
	}

	public PicStruct(String url, String alt) {
		this.url = url;
		this.alt = alt;
	}
}
