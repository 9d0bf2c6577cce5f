/*
 * Two channel lists, either of which may be null.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

/**
 * TV (JSON "tv") and radio (JSON "radio") channels.
 */
public class TvFmStruct {
	public ArrayList<TvInfo> tvList, fmList;

	public boolean isNotNull() {
		// True when either list has an entry. A null tvList with one radio channel gives true; two
		// empty lists give false.
		return (tvList != null && !tvList.isEmpty()) || (fmList != null && !fmList.isEmpty());
	}
}
