/*
 * Plain settings holder; lbs_showwhat defaults to 0, the around-the-device mode.
 */
package com.belvebex.zbmy.main.model;

/**
 * Map-point settings; lbs_showwhat 0 around the device, 1 around lbs_location, 2 in lbs_region.
 */
public class LbsInfo {
	public int lbs_showwhat, lbs_pagesize;
	public String lbs_tableid, lbs_tag, lbs_location, lbs_region;
}
