/*
 * Carries one content item as a serializable bean with public fields plus getters and setters,
 * together with its related items, comments, pictures, serial entries and vote details. Two
 * methods derive answers instead of returning fields: isVideo classifies the item from
 * contenttype, switch_type and the switchValue array, and isWeekPrize tests is_weekaward against
 * "1". The switch data lives in two forms that nothing here keeps in step: the raw
 * switch_value_android string, which getSwitchValue splits, and the switchValue array, which
 * setSwitchValue stores and isVideo checks.
 */
package com.belvebex.zbmy.main.model;

import com.ocean.util.ObjTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentStruct implements Serializable {
	public static final long serialVersionUID = 1L;
	/**
	 * thumb and keywords start as empty strings rather than null, unlike id, catid and title.
	 */
	public String id, catid, title, thumb = "", keywords = "";
	private String keywords_str;
	public String description, content, updateTime, inputtime;
	private String switch_type = "";
	public String switch_value_android;
	/**
	 * Only setSwitchValue writes this field, and getSwitchValue does not read it, so a value
	 * stored here is seen only by isVideo and toString.
	 */
	private String[] switchValue;
	public String contenttype, videourl, audiourl, airVideoUrl, nowtime, favBmID;
	/**
	 * The Integer counters start at 0 but become null if a setter is given null, and unboxing such
	 * a value throws NullPointerException.
	 */
	public Integer serialTotal = 0;
	public String isTopic = "0"; // 是否为专题
	public String zheng_per, fan_per; // 正反比分
	public String voteid = "99999999";
	public VoteInformation vote_info;
	private String date, thumb_mob;
	
	public int is_ad = 0;
	public String zl_start_time;
	public String zl_end_time;

	public Double longitude, latitude;
	public String url;
	/**
	 * serialList, pictureurls, relationList and commentList start as null, not as empty lists, so
	 * code reading them must handle null.
	 */
	public ArrayList<SerialStruct> serialList = null;
	public ArrayList<PicStruct> pictureurls = null;
	public String full_path = "";// 该栏目下面的路径
	public String is_weekaward = "";// 是否周奖
	public String copyfrom = "";// 稿件来源
	public List<ContentStruct> relationList = null;
	public List<CommentStruct> commentList = null;
	public Integer relation_num = 0;
	public Integer comment_recent_num = 0, hits = 0;
	/**
	 * Kept as a primitive, so it defaults to 0 and can never be null; getIfinfavorite boxes it
	 * into a Long.
	 */
	public long ifinfavorite;

public String getUpdateTime() {
	return updateTime;
}

public void setUpdateTime(String updateTime) {
	this.updateTime = updateTime;
}
	public ContentStruct() {
		super();
	}

	public ContentStruct(String catid, String id) {
		super();
		this.id = id;
		this.catid = catid;
	}

	/**
	 * Exposes the serial version constant, which is public here and so can also be read directly.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAirVideoUrl() {
		return airVideoUrl;
	}

	public String getAudiourl() {
		return audiourl;
	}

	public String getCatid() {
		return catid;
	}

	public List<CommentStruct> getCommentList() {
		return commentList;
	}

	public Integer getComment_recent_num() {
		return comment_recent_num;
	}

	public String getContent() {
		return content;
	}

	public String getContenttype() {
		return contenttype;
	}

	public String getCopyfrom() {
		return copyfrom;
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public String getFan_per() {
		return fan_per;
	}

	public String getFavBmID() {
		return favBmID;
	}

	public String getFull_path() {
		return full_path;
	}

	public Integer getHits() {
		return hits;
	}

	public String getId() {
		return id;
	}

	public Long getIfinfavorite() {
		return ifinfavorite;
	}

	public String getInputtime() {
		return inputtime;
	}

	public String getIsTopic() {
		return isTopic;
	}
	
	
	 // 是否是周奖//是周奖，赋值为1
	public String getIs_weekaward() {
		return is_weekaward;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getKeywords_str() {
		return keywords_str;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getNowtime() {
		return nowtime;
	}

	public ArrayList<PicStruct> getPictureurls() {
		return pictureurls;
	}

	public List<ContentStruct> getRelationList() {
		return relationList;
	}

	public Integer getRelation_num() {
		return relation_num;
	}

	public ArrayList<SerialStruct> getSerialList() {
		return serialList;
	}

	public Integer getSerialTotal() {
		return serialTotal;
	}

	/**
	 * Splits switch_value_android on ";;" on every call, so "a;;b" yields two elements, "a;;"
	 * yields one because String.split drops trailing empty strings, and a null
	 * switch_value_android throws NullPointerException.
	 */
	public String[] getSwitchValue() {
		return switch_value_android.split(";;");
	}

	public String getSwitch_type() {
		return switch_type;
	}

	public String getSwitch_value_android() {
		return switch_value_android;
	}

	public String getThumb() {
		return thumb;
	}
	public String getThumb_mob() {
		return thumb_mob;
	}
	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getVideourl() {
		return videourl;
	}

	public VoteInformation getVote_info() {
		return vote_info;
	}

	public String getZheng_per() {
		return zheng_per;
	}

	public String getZl_end_time() {
		return zl_end_time;
	}

	public String getZl_start_time() {
		return zl_start_time;
	}

	/**
	 * The checks run in order and the first match decides: a contenttype rejected by
	 * ObjTool.isNotNull gives true, "2", "3" or "4" gives false, a switch_type or switchValue
	 * rejected by ObjTool.isNotNull gives true, and after that only "vod" or "live" give true. For
	 * example, contenttype "1" with switch_type "vod" and a set switchValue gives true, while the
	 * same item with switch_type "link" gives false.
	 */
	public boolean isVideo() {
		if (!ObjTool.isNotNull(contenttype))
			return true;
		if (contenttype.equals("2") || contenttype.equals("3")
				|| contenttype.equals("4"))
			return false;
		// This tests the switchValue array, not switch_value_android, so an item whose switch
		// string is set but whose array was never stored takes this branch and counts as video.
		if (!ObjTool.isNotNull(switch_type) || !ObjTool.isNotNull(switchValue))
			return true;
		if (switch_type.equals("vod") || switch_type.equals("live"))
			return true;
		return false;
	}

	// 是否是周奖//是周奖，赋值为1
	public boolean isWeekPrize() {
			// Only the exact string "1" yields true; ignoring case changes nothing for a digit,
			// and any other value, including "0", yields false.
			if (ObjTool.isNotNull(is_weekaward))
				return "1".equalsIgnoreCase(is_weekaward);
		return false;
	}

	public void setAirVideoUrl(String airVideoUrl) {
		this.airVideoUrl = airVideoUrl;
	}

	public void setAudiourl(String audiourl) {
		this.audiourl = audiourl;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setCommentList(List<CommentStruct> commentList) {
		this.commentList = commentList;
	}

	public void setComment_recent_num(Integer comment_recent_num) {
		this.comment_recent_num = comment_recent_num;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}

	public void setCopyfrom(String copyfrom) {
		this.copyfrom = copyfrom;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFan_per(String fan_per) {
		this.fan_per = fan_per;
	}

	public void setFavBmID(String favBmID) {
		this.favBmID = favBmID;
	}

	public void setFull_path(String full_path) {
		this.full_path = full_path;
	}

	public void setHits(Integer hits) {
		this.hits = hits;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Unboxes its argument, so passing a null Long throws NullPointerException; a primitive long
	 * argument picks the overload below instead.
	 */
	public void setIfinfavorite(Long ifinfavorite) {
		this.ifinfavorite = ifinfavorite;
	}

	public void setIfinfavorite(long ifinfavorite) {
		this.ifinfavorite = ifinfavorite;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public void setIsTopic(String isTopic) {
		this.isTopic = isTopic;
	}

	public void setIs_weekaward(String is_weekaward) {
		this.is_weekaward = is_weekaward;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setKeywords_str(String keywords_str) {
		this.keywords_str = keywords_str;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setNowtime(String nowtime) {
		this.nowtime = nowtime;
	}

	public void setPictureurls(ArrayList<PicStruct> pictureurls) {
		this.pictureurls = pictureurls;
	}

	public void setRelationList(List<ContentStruct> relationList) {
		this.relationList = relationList;
	}

	public void setRelation_num(Integer relation_num) {
		this.relation_num = relation_num;
	}

	public void setSerialList(ArrayList<SerialStruct> serialList) {
		this.serialList = serialList;
	}

	public void setSerialTotal(Integer serialTotal) {
		this.serialTotal = serialTotal;
	}

	/**
	 * Stores the array reference as passed; it is neither derived from nor written back to
	 * switch_value_android.
	 */
	public void setSwitchValue(String[] switchValue) {
		this.switchValue = switchValue;
	}

	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}

	public void setSwitch_value_android(String switch_value_android) {
		this.switch_value_android = switch_value_android;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setThumb_mob(String thumb_mob) {
		this.thumb_mob = thumb_mob;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public void setVote_info(VoteInformation vote_info) {
		this.vote_info = vote_info;
	}

	public void setZheng_per(String zheng_per) {
		this.zheng_per = zheng_per;
	}

	public void setZl_end_time(String zl_end_time) {
		this.zl_end_time = zl_end_time;
	}

	public void setZl_start_time(String zl_start_time) {
		this.zl_start_time = zl_start_time;
	}

	@Override
	public String toString() {
		// Prints switchValue through Arrays.toString so its elements appear instead of an array
		// identity, and renders relationList and commentList through their elements' own toString,
		// so related ContentStruct items are printed in full as well.
		return "ContentStruct [id=" + id + ", catid=" + catid + ", title="
				+ title + ", thumb=" + thumb + ", keywords=" + keywords
				+ ", keywords_str=" + keywords_str + ", description="
				+ description + ", content=" + content + ", updateTime="
				+ updateTime + ", inputtime=" + inputtime + ", switch_type="
				+ switch_type + ", switchValue="
				+ Arrays.toString(switchValue) + ", contenttype=" + contenttype
				+ ", videourl=" + videourl + ", audiourl=" + audiourl
				+ ", airVideoUrl=" + airVideoUrl + ", nowtime=" + nowtime
				+ ", favBmID=" + favBmID + ", serialTotal=" + serialTotal
				+ ", isTopic=" + isTopic + ", zheng_per=" + zheng_per
				+ ", fan_per=" + fan_per + ", date=" + date + ", longitude="
				+ longitude + ", latitude=" + latitude + ", url=" + url
				+ ", serialList=" + serialList + ", pictureurls="
				+ pictureurls + ", full_path=" + full_path + ", is_weekaward="
				+ is_weekaward + ", copyfrom=" + copyfrom + ", relationList="
				+ relationList + ", commentList=" + commentList
				+ ", relation_num=" + relation_num + ", comment_recent_num="
				+ comment_recent_num + ", hits=" + hits + ", ifinfavorite="
				+ ifinfavorite + ", vote_info=" + vote_info + "]";
	}
}
