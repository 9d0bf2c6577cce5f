/*
 * Holds one content-view record as seven independent String fields. Each has its own getter and
 * setter, with no checks or defaults, so unset fields stay null.
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): a content-view event.
 */
public class ContentView {
	/**
	 * Every value is text, even ids, flags and the view time. Getter names keep the underscores,
	 * as in getCat_id, so renaming a field means renaming its getter and setter too.
	 */
	private String cat_id, content_id, content_title, content_type, switch_type, is_push, view_time;

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getContent_id() {
		return content_id;
	}

	public void setContent_id(String content_id) {
		this.content_id = content_id;
	}

	public String getContent_title() {
		return content_title;
	}

	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public String getSwitch_type() {
		return switch_type;
	}

	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}

	public String getIs_push() {
		return is_push;
	}

	public void setIs_push(String is_push) {
		this.is_push = is_push;
	}

	public String getView_time() {
		return view_time;
	}

	public void setView_time(String view_time) {
		this.view_time = view_time;
	}
}
