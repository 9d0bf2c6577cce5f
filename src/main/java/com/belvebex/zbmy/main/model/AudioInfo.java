/*
 * Serializable radio channel record with public fields and read-only getters, so it can be passed
 * whole between components while parsers fill its fields directly.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * One radio channel with its schedule (programe) and the programme now playing.
 */
public class AudioInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String fc_id, fc_name, programnow;
	public boolean hasAudioBill;
	public List<AudioPlayBillList> programe;

	public String getFc_id() {
		return fc_id;
	}

	public String getFc_name() {
		return fc_name;
	}

	public String getProgramnow() {
		return programnow;
	}

	public boolean isHasAudioBill() {
		return hasAudioBill;
	}

	public List<AudioPlayBillList> getPrograme() {
		return programe;
	}
}
