/*
 * Groups the live entries that share one category, holding its id and name together with the
 * LiveItemStruct list it contains; the list stays null until setLiveList is called.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

/**
 * 可以是频道或者电台
 *
 */
public class LiveStruct {
	public String catid, catname;
	// 包含的列表
	public ArrayList<LiveItemStruct> liveList;

	public String getCatid() {
		return catid;
	}

	public String getCatname() {
		return catname;
	}

	public ArrayList<LiveItemStruct> getLiveList() {
		return liveList;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public void setLiveList(ArrayList<LiveItemStruct> liveList) {
		this.liveList = liveList;
	}

	@Override
	public String toString() {
		return "LiveStruct [catid=" + catid + ", catname=" + catname
				+ ", liveList=" + liveList + "]";
	}
}
