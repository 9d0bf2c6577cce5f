/*
 * Keeps millisecond times alongside their display strings; flag is 0, past, until set.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * One programme of a play bill; times in ms. flag: 0 past, 1 playing, 2 booked, 3 can book.
 */
public class PlayBillItemStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title, start_time_str, end_time_str, periodStr;
	public long start_time, end_time;
	public int flag;
}
