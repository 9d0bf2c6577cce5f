/*
 * Holds three private strings, big, thumb and message, that callers reach only through the getters
 * and setters, with a serializable form and a toString that prints all three.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

public class UploadWebImgBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String big, thumb, message;

	public String getBig() {
		return big;
	}

	public String getMessage() {
		return message;
	}

	public String getThumb() {
		return thumb;
	}

	public void setBig(String big) {
		this.big = big;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	@Override
	public String toString() {
		return "UploadWebImgBean [big=" + big + ", thumb=" + thumb
				+ ", message=" + message + "]";
	}

}
