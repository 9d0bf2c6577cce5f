/*
 * Describes one live stream entry: a serializable bean of string fields for its category, title
 * and stream addresses, plus a list of today's play bills. Its one derived result is
 * getCurPlayIndex, which compares the current time from ClientInfoProvider with each bill's start
 * and end to find the bill on air. NO_PLAY_BILL marks the case where no bill qualifies, and
 * getNoPlayBill exposes the same constant.
 */
package com.belvebex.zbmy.main.model;

import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.ObjTool;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveItemStruct implements Serializable {
	public static final long serialVersionUID = 1L;
	public String id, catid, catname, title, keywords, description, updateTime,
			android_url, playbillid, android_url_hf,ios_url_hf, thumb_mob,
			tvorfm;
	/**
	 * Stored and returned as given; nothing in this class reads it.
	 */
	public long timeout;
	// 当天播单列表
	public ArrayList<PlayBillItemStruct> todayBillList;

	/**
	 * Returns the same value as the NO_PLAY_BILL field, for callers that prefer a method.
	 */
	public static int getNoPlayBill() {
		return NO_PLAY_BILL;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAndroid_url() {
		return android_url;
	}

	public String getAndroid_url_hf() {
		return android_url_hf;
	}
	public String getCatid() {
		return catid;
	}

	public String getCatname() {
		return catname;
	}

	/**
	 * Returns the index of the first bill whose window contains now. A null or empty
	 * list, or no match, gives NO_PLAY_BILL. start_time and end_time must use the same unit as
	 * ClientInfoProvider.getCurrentTime.
	 */
	public int getCurPlayIndex() {
		// The clock is read once before the loop, so every bill is compared against the same
		// instant even if the scan takes time.
		long now = ClientInfoProvider.getCurrentTime();
		PlayBillItemStruct pitem;
		// With this guard, a missing list falls through to NO_PLAY_BILL instead of throwing.
		if (ObjTool.isNotNull(todayBillList))
			for (int i = 0; i < todayBillList.size(); i++) {
				pitem = todayBillList.get(i);
				// The start is inclusive and the end exclusive. With bills 100 to 200 and 200 to 300
				// and now equal to 200, the second matches. If windows overlap, the earlier
				// index wins.
				if (pitem.start_time <= now && now < pitem.end_time)
					return i;
			}
		return LiveItemStruct.NO_PLAY_BILL;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getIos_url_hf() {
		return ios_url_hf;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getPlaybillid() {
		return playbillid;
	}

	public String getThumb_mob() {
		return thumb_mob;
	}

	public long getTimeout() {
		return timeout;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<PlayBillItemStruct> getTodayBillList() {
		return todayBillList;
	}

	public String getTvorfm() {
		return tvorfm;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setAndroid_url(String android_url) {
		this.android_url = android_url;
	}

	public void setAndroid_url_hf(String android_url_hf) {
		this.android_url_hf = android_url_hf;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIos_url_hf(String ios_url_hf) {
		this.ios_url_hf = ios_url_hf;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setPlaybillid(String playbillid) {
		this.playbillid = playbillid;
	}

	public void setThumb_mob(String thumb_mob) {
		this.thumb_mob = thumb_mob;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTodayBillList(ArrayList<PlayBillItemStruct> todayBillList) {
		this.todayBillList = todayBillList;
	}

	public void setTvorfm(String tvorfm) {
		this.tvorfm = tvorfm;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Prints todayBillList through each bill's own toString.
		return "LiveItemStruct [id=" + id + ", catid=" + catid + ", catname="
				+ catname + ", title=" + title + ", keywords=" + keywords
				+ ", description=" + description + ", updateTime=" + updateTime
				+ ", android_url=" + android_url + ", playbillid=" + playbillid
				+ ", android_url_hf=" + android_url_hf + ", ios_url_hf="
				+ ios_url_hf + ", thumb_mob=" + thumb_mob + ", tvorfm="
				+ tvorfm + ", timeout=" + timeout + ", todayBillList="
				+ todayBillList + "]";
	}

	/**
	 * The value is negative, so it can never equal a real list index, which starts at 0; callers
	 * should compare with this constant rather than test for -1.
	 */
	public static final int NO_PLAY_BILL=-99;
}
