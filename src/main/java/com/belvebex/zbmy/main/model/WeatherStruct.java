/*
 * Holds a weather report for one city: current temperature and date-time as strings plus a list of
 * WeatherSingleStruct entries.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

public class WeatherStruct {
	public String city;
	public String currentTemp;
	public String dateTime;
	/**
	 * Starts null, unlike the collections in UserInfo, so readers must check it before iterating.
	 */
	public ArrayList<WeatherSingleStruct> list;

	public String getCity() {
		return city;
	}

	public String getCurrentTemp() {
		return currentTemp;
	}

	public String getDateTime() {
		return dateTime;
	}

	public ArrayList<WeatherSingleStruct> getList() {
		return list;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCurrentTemp(String currentTemp) {
		this.currentTemp = currentTemp;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setList(ArrayList<WeatherSingleStruct> list) {
		this.list = list;
	}
}
