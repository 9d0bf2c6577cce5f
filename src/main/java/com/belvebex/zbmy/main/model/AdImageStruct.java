/*
 * Plain holder; imgList stays null until a parser assigns it.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

/**
 * Splash advert: the image urls of its "setting" entries.
 */
public class AdImageStruct {
	public ArrayList<String> imgList;
}
