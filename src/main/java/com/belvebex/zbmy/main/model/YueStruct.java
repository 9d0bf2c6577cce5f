/*
 * Holds one booked programme reminder; catName, catID and conID feed the notification
 * YueRemindService shows, and the start time is kept both as text and as a timestamp.
 */
package com.belvebex.zbmy.main.model;

/**
 * 预约实体
 */
public class YueStruct {
	public String pdName;
	public String time;
	public String catID;
	public String catName;
	public String conID;

	/**
	 * ReminderTask compares it with System.currentTimeMillis, so it is in epoch milliseconds; a
	 * value within 180000 of now fires the reminder.
	 */
	public long timeStamp;        //预约时间的时间戳

	public String getCatID() {
		return catID;
	}

	public String getCatName() {
		return catName;
	}

	public String getConID() {
		return conID;
	}

	public String getPdName() {
		return pdName;
	}

	public String getTime() {
		return time;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setCatID(String catID) {
		this.catID = catID;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setConID(String conID) {
		this.conID = conID;
	}

	public void setPdName(String pdName) {
		this.pdName = pdName;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
}
