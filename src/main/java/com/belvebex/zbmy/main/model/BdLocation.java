/*
 * Longitude and latitude as doubles, both 0.0 until assigned.
 */
package com.belvebex.zbmy.main.model;

public class BdLocation {
	public double longitude, latitude;
}
