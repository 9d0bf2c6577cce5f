/*
 * versioncode is an int, so it can be compared numerically with the installed version.
 */
package com.belvebex.zbmy.main.model;

/**
 * Newest app version: versioncode and the APK url.
 */
public class UpdateInfo {
	public int versioncode;
	public String url;
}
