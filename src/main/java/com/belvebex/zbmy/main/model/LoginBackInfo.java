/*
 * Read-only view of a failed login reply. status stays a string, so callers compare it with "257"
 * and "259" as text.
 */
package com.belvebex.zbmy.main.model;

/**
 * Login failure answer; status "257"/"259" means a captcha (imageCode, Base64) is needed.
 */
public class LoginBackInfo {
	public String status, imageCode, message;

	public String getStatus() {
		return status;
	}

	public String getImageCode() {
		return imageCode;
	}

	public String getMessage() {
		return message;
	}
}
