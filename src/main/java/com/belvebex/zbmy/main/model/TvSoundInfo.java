/*
 * Bundles a response flag and message with an in-progress activity id and two TvSound lists, one
 * for the running activity and one for final rankings. The only constructor takes every field, so
 * an instance is built whole at once; the lists are stored as the references passed, with no copy.
 */
package com.belvebex.zbmy.main.model;

import java.util.List;

public class TvSoundInfo {
	/**
	 * 返回标识
	 */
	public int flag;
	/**
	 * 返回信息
	 */
	public String msg;
	/**
	 * 进行中活动id
	 */
	public String soundEnterNowId;
	/**
	 * 进行中活动的歌曲列表
	 */
	public List<TvSound> soundEnterList;
	/**
	 * 歌曲最终排行榜列表
	 */
	public List<TvSound> soundResultList;

	/**
	 * No no-argument constructor exists alongside this one, so new TvSoundInfo() does not compile.
	 */
	public TvSoundInfo(int flag, String msg, String soundEnterNowId,
			List<TvSound> soundEnterList, List<TvSound> soundResultList) {
		super();
		this.flag = flag;
		this.msg = msg;
		this.soundEnterNowId = soundEnterNowId;
		this.soundEnterList = soundEnterList;
		this.soundResultList = soundResultList;
	}

	public int getFlag() {
		return flag;
	}

	public String getMsg() {
		return msg;
	}

	public List<TvSound> getSoundEnterList() {
		return soundEnterList;
	}

	public String getSoundEnterNowId() {
		return soundEnterNowId;
	}

	public List<TvSound> getSoundResultList() {
		return soundResultList;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSoundEnterList(List<TvSound> soundEnterList) {
		this.soundEnterList = soundEnterList;
	}

	public void setSoundEnterNowId(String soundEnterNowId) {
		this.soundEnterNowId = soundEnterNowId;
	}

	public void setSoundResultList(List<TvSound> soundResultList) {
		this.soundResultList = soundResultList;
	}

	@Override
	public String toString() {
		// Prints both lists through their elements' own toString.
		return "TvSoundInfo [flag=" + flag + ", msg=" + msg
				+ ", soundEnterNowId=" + soundEnterNowId + ", soundEnterList="
				+ soundEnterList + ", soundResultList=" + soundResultList + "]";
	}

	
}
