/*
 * Serializable vote with its options. Every setting, maxval and minval included, is a string, so
 * callers parse them before comparing.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * A content's vote; ismultiple "0" means single choice.
 */
public class VoteInformation implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ismultiple, voteid, title, content, maxval, minval;
	public java.util.ArrayList<VoteOption> options;

	public String getIsmultiple() {
		return ismultiple;
	}
}
