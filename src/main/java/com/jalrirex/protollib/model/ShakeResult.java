/*
 * Plain Serializable record of what one shake produced: type, quantity, message, sound id, item
 * name, item id, item image and payment mode. Fields are public and also exposed through getters
 * and setters, so both access paths read and write the same state.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class ShakeResult implements Serializable{
	private static final long serialVersionUID = 1L;
	/**寄语 物品 空 类型*/
	public String type;
	/** 数量 */
	public long num;
	/** 签文或提示信息 */
	public String message;
	/** 寄语语音ID */
	public String soundid;
	/** 物品名 */
	public String name;
	/**
	 * Lists all eight fields, including the three declared below it; a null field prints as the
	 * text null.
	 */
	@Override
	public String toString() {
		return "ShakeResult [type=" + type + ", num=" + num + ", message="
				+ message + ", soundid=" + soundid + ", name=" + name + ", itemid="
				+ itemid + ", itemimg=" + itemimg + ", ispay=" + ispay + "]";
	}
	/**物品id*/
	public String itemid;
	/**物品图片 */
	public String itemimg;
	/**结算方式*/
	public String ispay;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getIspay() {
		return ispay;
	}
	public String getItemid() {
		return itemid;
	}
	public String getItemimg() {
		return itemimg;
	}
	public String getMessage() {
		return message;
	}
	public String getName() {
		return name;
	}
	public long getNum() {
		return num;
	}
	public String getSoundid() {
		return soundid;
	}
	public String getType() {
		return type;
	}
	public void setIspay(String ispay) {
		this.ispay = ispay;
	}
	public void setItemid(String itemid) {
		this.itemid = itemid;
	}
	public void setItemimg(String itemimg) {
		this.itemimg = itemimg;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNum(long num) {
		this.num = num;
	}
	public void setSoundid(String soundid) {
		this.soundid = soundid;
	}
	public void setType(String type) {
		this.type = type;
	}
	

}
