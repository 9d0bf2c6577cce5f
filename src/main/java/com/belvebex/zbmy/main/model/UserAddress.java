/*
 * Stores one address record as a serializable bean: an id, a type, the address text, phone, name
 * and post code, plus a checked flag. An instance can be built empty, which leaves every string
 * null and checked false, or with all fields at once through the full constructor.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * 地址
 *
 */
public class UserAddress implements Serializable {
	private static final long serialVersionUID = 1L;
	public String uoid, type, address, phone, name, post_code;
	public boolean checked;

	public UserAddress() {
		super();
	}

	public UserAddress(String uoid, String type, String address, String phone,
			String name, String post_code, boolean checked) {
		super();
		this.uoid = uoid;
		this.type = type;
		this.address = address;
		this.phone = phone;
		this.name = name;
		this.post_code = post_code;
		this.checked = checked;
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getPost_code() {
		return post_code;
	}

	public String getType() {
		return type;
	}

	public String getUoid() {
		return uoid;
	}

	/**
	 * This boolean getter uses the is prefix, so bean tools see the property under the name
	 * checked.
	 */
	public boolean isChecked() {
		return checked;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUoid(String uoid) {
		this.uoid = uoid;
	}

	@Override
	public String toString() {
		// Labels its output "Address" rather than with the class name.
		return "Address [uoid=" + uoid + ", type=" + type + ", address="
				+ address + ", phone=" + phone + ", name=" + name
				+ ", post_code=" + post_code + ", checked=" + checked + "]";
	}
}
