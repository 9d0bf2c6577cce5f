/*
 * Sound lists and strings for a room; fc_ispay alone is an int, 0 by default.
 */
package com.belvebex.zbmy.main.model;

import java.util.List;

/**
 * Settings of one shake room; fc_isauth "1" means a code is required.
 */
public class RoomInfo {
	public List<TvSound> sound_start, sound_end;
	public String sound_now, fc_bgimage, fc_name, fc_isauth;
	public int fc_ispay;
}
