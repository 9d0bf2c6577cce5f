/*
 * Plain holder; the split arrays stay null until filled, since no constructor sets them.
 */
package com.belvebex.zbmy.main.model;

/**
 * A push or menu action: its type plus titles, icons and values split on ";;".
 */
public class ActionMenuStruct {
	public String type, title;
	public String[] titleArray, iconsArray, valueArray;
}
