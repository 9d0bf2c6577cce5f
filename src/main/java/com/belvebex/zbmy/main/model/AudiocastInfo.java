/*
 * Serializable bag of play-event strings plus an int live flag, filled field by field with no
 * checks.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * Play-event record for radio analytics; isLive is 1 for live, else replay.
 */
public class AudiocastInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int isLive;
	public String cast_channel, cast_channel_id, cast_datetime, cast_title,
			video_length, loading_length, start_time, end_time;
}
