/*
 * Side-menu node that nests sub_menu entries of the same type, forming a tree. It is serializable,
 * so a menu or submenu can be handed on whole.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * One side-menu entry; type "menu0".."menu35" picks the screen, values carry its arguments.
 */
public class LeftMenu implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name, type, type_value, icon;
	public String[] values;
	public List<LeftMenu> sub_menu;
	/**
	 * Both are false when the JSON omits them.
	 */
	public boolean needauth, needlogin;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getType_value() {
		return type_value;
	}

	public String getIcon() {
		return icon;
	}

	public String[] getValues() {
		return values;
	}

	public List<LeftMenu> getSub_menu() {
		return sub_menu;
	}

	public boolean isNeedauth() {
		return needauth;
	}

	public boolean isNeedlogin() {
		return needlogin;
	}
}
