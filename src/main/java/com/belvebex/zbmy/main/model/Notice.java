/*
 * One notice title string, null until a parser fills it.
 */
package com.belvebex.zbmy.main.model;

/**
 * A scrolling notice of the shake screen.
 */
public class Notice {
	public String fra_title;
}
