/*
 * Sound id and file path pair, read through getters.
 */
package com.belvebex.zbmy.main.model;

public class TvSound {
	public String fsd_id, fsd_path;

	public String getFsd_id() {
		return fsd_id;
	}

	public String getFsd_path() {
		return fsd_path;
	}
}
