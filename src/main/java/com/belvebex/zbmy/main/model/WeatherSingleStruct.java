/*
 * All forecast fields, temperature included, are plain strings.
 */
package com.belvebex.zbmy.main.model;

/**
 * One day of the forecast.
 */
public class WeatherSingleStruct {
	public String city, date_y, week, temperature, weather, wind, weather_id;
}
