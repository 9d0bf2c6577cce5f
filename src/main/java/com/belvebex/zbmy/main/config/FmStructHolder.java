/*
 * Static slot holding one shared TvFmStruct, replaced by plain assignment and visible to every
 * screen.
 */
package com.belvebex.zbmy.main.config;

import com.belvebex.zbmy.main.model.TvFmStruct;

/** The TV and radio channel list shared by the screens; null until loaded. */
public class FmStructHolder {
	public static TvFmStruct data;
}
