/*
 * Column node with public fields, getters and a few setters. The two-argument constructor builds a
 * bare node from id and name only, leaving the lists and the itv_other-derived fields null.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A column (category) node. liveTimeStr, detImg and weiboUrl are filled from its itv_other
 * entries by the parser.
 */
public class CategoryStruct {
	public String catid, catname, id, full_path;
	public List<ItvOther> itv_other;
	public ArrayList<ContentStruct> lists;
	/**
	 * Null until the parser derives them; nothing in this class computes them from itv_other.
	 */
	public String[] liveTimeStr;
	public String detImg, weiboUrl;

	public CategoryStruct() {
	}

	public CategoryStruct(String catid, String catname) {
		this.catid = catid;
		this.catname = catname;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getFull_path() {
		return full_path;
	}

	public List<ItvOther> getItv_other() {
		return itv_other;
	}

	public ArrayList<ContentStruct> getLists() {
		return lists;
	}
}
