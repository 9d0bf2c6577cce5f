/*
 * Serializable episode with a title and an isPlaying flag, false by default.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * One episode of a series.
 */
public class SerialStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title;
	public boolean isPlaying;
}
