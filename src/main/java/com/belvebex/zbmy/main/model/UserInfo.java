/*
 * Holds one user's account profile as a mutable record: identity, contact details with their check
 * flags, avatar, platform and login data, plus the user's addresses and TvMoney entries keyed by
 * string. Most fields are public and also have plain getters and setters, so code may use either;
 * nothing is validated or synchronized.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfo {
	public String login_auth;
	public String fuAddress;
	public String userID;
	public String userName;
	public String pwd;
	public String mobile;
	public String mobile_checked;
	public String email;
	public String email_checked;
	/**
	 * Starts as a non-null String, so reading the avatar before any setter runs gives no null;
	 * setHeadIcon can still store null.
	 */
	public String headIcon = "";
	/**
	 * The only private field; code outside the class reaches it only through getOp_auth and
	 * setOp_auth.
	 */
	private String op_auth;
	public String realname;//真实姓名
	public String platform;
	public String stats;
	public String openID;
	public String nickName;
	public int username_change_times;//允许修改用户名的次数
	/**
	 * Unlike username_change_times this count has no getter or setter, so it is used only through
	 * the public field and stays 0 until assigned.
	 */
	public int allow_change_times;
	/**
	 * Both collections start empty so entries can be added at once; the matching setters replace
	 * the instance with whatever is passed, null included.
	 */
	public List<UserAddress> userAddressList = new ArrayList<UserAddress>();
	public Map<String, TvMoney> tvMoneyMap = new HashMap<String, TvMoney>();

	public UserInfo() {
	}

	/**
	 * Sets only the id and name; every other field keeps its default, with the collections still
	 * empty.
	 */
	public UserInfo(String userID, String userName) {
		this.userID = userID;
		this.userName = userName;
	}

	public String getEmail() {
		return email;
	}

	public String getEmail_checked() {
		return email_checked;
	}

	public String getFuAddress() {
		return fuAddress;
	}

	public String getHeadIcon() {
		return headIcon;
	}

	public String getLogin_auth() {
		return login_auth;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobile_checked() {
		return mobile_checked;
	}

	public String getNickName() {
		return nickName;
	}

	public String getOp_auth() {
		return op_auth;
	}

	public String getOpenID() {
		return openID;
	}

	public String getPlatform() {
		return platform;
	}

	public String getPwd() {
		return pwd;
	}

	public String getRealname() {
		return realname;
	}

	public String getStats() {
		return stats;
	}

	public Map<String, TvMoney> getTvMoneyMap() {
		return tvMoneyMap;
	}

	/**
	 * Returns the held list itself, so adding or removing through the result changes this user's
	 * addresses.
	 */
	public List<UserAddress> getUserAddressList() {
		return userAddressList;
	}

	public String getUserID() {
		return userID;
	}

	public String getUserName() {
		return userName;
	}

	public int getUsername_change_times() {
		return username_change_times;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmail_checked(String email_checked) {
		this.email_checked = email_checked;
	}

	public void setFuAddress(String fuAddress) {
		this.fuAddress = fuAddress;
	}

	public void setHeadIcon(String headIcon) {
		this.headIcon = headIcon;
	}

	public void setLogin_auth(String login_auth) {
		this.login_auth = login_auth;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobile_checked(String mobile_checked) {
		this.mobile_checked = mobile_checked;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOp_auth(String op_auth) {
		this.op_auth = op_auth;
	}

	public void setOpenID(String openID) {
		this.openID = openID;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setStats(String stats) {
		this.stats = stats;
	}

	public void setTvMoneyMap(Map<String, TvMoney> tvMoneyMap) {
		this.tvMoneyMap = tvMoneyMap;
	}

	public void setUserAddressList(List<UserAddress> userAddressList) {
		this.userAddressList = userAddressList;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUsername_change_times(int username_change_times) {
		this.username_change_times = username_change_times;
	}

}
