/*
 * Holds one schedule record for a category: identifying strings, two date forms, a week string, a
 * comment flag kept as a string, and the list of bills for that day.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

public class PlayBillStruct {
	public String id, catid, title, playdate, week, playdate2,allow_comment;
	// 当天播单列表
	public ArrayList<PlayBillItemStruct> billList;

	public String getAllow_comment() {
		return allow_comment;
	}

	public ArrayList<PlayBillItemStruct> getBillList() {
		return billList;
	}

	public String getCatid() {
		return catid;
	}

	public String getId() {
		return id;
	}

	public String getPlaydate() {
		return playdate;
	}

	public String getPlaydate2() {
		return playdate2;
	}

	public String getTitle() {
		return title;
	}

	public String getWeek() {
		return week;
	}

	public void setAllow_comment(String allow_comment) {
		this.allow_comment = allow_comment;
	}

	public void setBillList(ArrayList<PlayBillItemStruct> billList) {
		this.billList = billList;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPlaydate(String playdate) {
		this.playdate = playdate;
	}

	public void setPlaydate2(String playdate2) {
		this.playdate2 = playdate2;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	/**
	 * Joins week and playdate2 with a line break, so week "W" and playdate2 "D" give "W\nD"; a
	 * null week makes the StringBuffer constructor throw NullPointerException, while a null
	 * playdate2 is appended as "null".
	 */
	public String weekAndDateStr() {
		return new StringBuffer(week).append("\n")
				.append(playdate2).toString();
	}
}
