/*
 * Pairs a list of RankItemStruct entries with a separate entry held in myRankStruct; both stay
 * null until set.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

public class RankStruct {
	public ArrayList<RankItemStruct> rankList;
	public RankItemStruct myRankStruct;

	public RankItemStruct getMyRankStruct() {
		return myRankStruct;
	}

	public ArrayList<RankItemStruct> getRankList() {
		return rankList;
	}

	public void setMyRankStruct(RankItemStruct myRankStruct) {
		this.myRankStruct = myRankStruct;
	}

	public void setRankList(ArrayList<RankItemStruct> rankList) {
		this.rankList = rankList;
	}

}
