/*
 * Serializable record for one option of a vote subject: its ids, display text, a selected flag, a
 * progress number and a count, read and written through plain accessors and mapped to JSON by
 * fastjson.
 */
package com.belvebex.zbmy.main.model;

import com.alibaba.fastjson.annotation.JSONField;

public class VoteOption implements java.io.Serializable {
	private String subjectid;
	private String optionid;
	private String option;
	private int selected;
	private int _progress;
	private long count;
	public long getCount() {
		return count;
	}
	public String getOption() {
		return option;
	}
	public String getOptionid() {
		return optionid;
	}
	public int getSelected() {
		return selected;
	}
	public String getSubjectid() {
		return subjectid;
	}

	/**
	 * The annotation pins the JSON key to "_progress" when writing, and the one on the setter does
	 * the same when reading, so both directions match the field name.
	 */
	@JSONField(name = "_progress")
	public int get_progress() {
		return _progress;
	}
	public void setCount(long count) {
		this.count = count;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public void setOptionid(String optionid) {
		this.optionid = optionid;
	}
	public void setSelected(int selected) {
		this.selected = selected;
	}
	public void setSubjectid(String subjectid) {
		this.subjectid = subjectid;
	}
	@JSONField(name = "_progress")
	public void set_progress(int _progress) {
		this._progress = _progress;
	}
	@Override
	public String toString() {
		return "VoteOption{" +
				"subjectid='" + subjectid + '\'' +
				", optionid='" + optionid + '\'' +
				", option='" + option + '\'' +
				", selected=" + selected +
				", _progress=" + _progress +
				", count=" + count +
				'}';
	}
}
