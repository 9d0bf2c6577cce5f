/*
 * Type and value pair from which the parser fills CategoryStruct's derived fields.
 */
package com.belvebex.zbmy.main.model;

/**
 * One entry of a column's itv_other list.
 */
public class ItvOther {
	public String type, value;

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
