/*
 * Holds seven String fields of one exchange record, each with an unchecked getter and setter;
 * unset fields stay null.
 */
package com.jalrirex.protollib.model;

/**
 * Analytics bean (serialised by its getters): a gift-exchange event; isSuccess "1" or "0".
 */
public class GameExchange {
	/**
	 * Naming is mixed: isSuccess and userId are camel case, the rest lower case, and each getter
	 * follows its field's spelling, as in getIsSuccess and getItemid.
	 */
	private String changenum, isSuccess, itemid, message, mobile, userId, uoid;

	public String getChangenum() {
		return changenum;
	}

	public void setChangenum(String changenum) {
		this.changenum = changenum;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Any string is accepted; nothing here limits it to "1" or "0".
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUoid() {
		return uoid;
	}

	public void setUoid(String uoid) {
		this.uoid = uoid;
	}
}
