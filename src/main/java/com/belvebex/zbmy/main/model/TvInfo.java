/*
 * Serializable channel record shared by the TV and radio lists. fc_type is a string, so radio is
 * detected by comparing it with "0". The getters only read the public fields.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * A TV or radio channel; fc_type "0" means radio.
 */
public class TvInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String fc_id, fc_name, fc_short, fc_type;

	public String getFc_id() {
		return fc_id;
	}

	public String getFc_name() {
		return fc_name;
	}

	public String getFc_short() {
		return fc_short;
	}

	public String getFc_type() {
		return fc_type;
	}
}
