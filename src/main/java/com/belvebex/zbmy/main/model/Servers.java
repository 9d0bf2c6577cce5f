/*
 * Holds four server strings, user, mob, fun and bbs, as a serializable bean; the fields are
 * private, so callers go through the getters and setters, and toString lists them starting with
 * mob.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

public class Servers implements Serializable{
	private static final long serialVersionUID = 1L;
	private String user,mob,fun,bbs;
	public String getBbs() {
		return bbs;
	}
	public String getFun() {
		return fun;
	}
	public String getMob() {
		return mob;
	}
	public String getUser() {
		return user;
	}
	public void setBbs(String bbs) {
		this.bbs = bbs;
	}
	public void setFun(String fun) {
		this.fun = fun;
	}
	public void setMob(String mob) {
		this.mob = mob;
	}
	public void setUser(String user) {
		this.user = user;
	}
	@Override
	public String toString() {
		return "Servers [mob=" + mob + ", fun=" + fun + ", user=" + user
				+ ", bbs=" + bbs + "]";
	}

}
