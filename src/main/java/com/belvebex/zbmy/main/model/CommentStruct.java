/*
 * Holds one comment as a serializable value object: who wrote it, when, its text, and a list of
 * CommentItem entries nested under it. Most setters store their argument as is; only the timestamp
 * setter converts its input before storing it.
 */
package com.belvebex.zbmy.main.model;

import com.belvebex.zbmy.main.floorview.CommentItem;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.io.Serializable;
import java.util.List;

public class CommentStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All of these start as null, unlike avatar, so code reading a freshly built instance must
	 * expect null for each of them.
	 */
	public String commentid, userid, username, creat_at, content, id;
	public String avatar = "";// 头像
	public List<CommentItem> commentLists;// 楼中楼

	public CommentStruct() {
		super();
	}

	public CommentStruct(String commentid, String avatar, String userid,
			String username, String creat_at, String content, String id,
			List<CommentItem> commentLists) {
		// Stores creat_at exactly as passed, without the conversion that setCreat_at applies, so
		// the two ways of filling an instance can leave creat_at in different forms.
		super();
		this.commentid = commentid;
		this.avatar = avatar;
		this.userid = userid;
		this.username = username;
		this.creat_at = creat_at;
		this.content = content;
		this.id = id;
		this.commentLists = commentLists;
	}

	public String getAvatar() {
		return avatar;
	}

	public List<CommentItem> getCommentLists() {
		return commentLists;
	}

	public String getCommentid() {
		return commentid;
	}

	public String getContent() {
		return content;
	}

	public String getCreat_at() {
		return creat_at;
	}

	public String getId() {
		return id;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCommentLists(List<CommentItem> commentLists) {
		this.commentLists = commentLists;
	}

	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreat_at(String creat_at) {
		// Appending three zeros turns a seconds string into milliseconds before formatting, so
		// "1500000000" is passed on as "1500000000000"; when ObjTool.isNotNull rejects the
		// argument, the earlier value stays.
		if (ObjTool.isNotNull(creat_at))// 秒转为毫秒
			this.creat_at = StringTool.timeToStrDay(creat_at + "000");
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CommentStruct [commentid=" + commentid + ", avatar=" + avatar
				+ ", userid=" + userid + ", username=" + username
				+ ", creat_at=" + creat_at + ", content=" + content + ", id="
				+ id + ", commentLists=" + commentLists + "]";
	}

}
