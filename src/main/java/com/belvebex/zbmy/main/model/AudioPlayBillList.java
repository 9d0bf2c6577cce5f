/*
 * Nests each day's programmes as Program objects inside a serializable schedule day, so a whole
 * channel schedule serializes as one graph. Fields are public, and the getters only read them.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * One day of a radio channel's schedule: its programmes (content).
 */
public class AudioPlayBillList implements Serializable {
	private static final long serialVersionUID = 1L;
	public String week, playdate;
	public List<Program> content;

	public String getWeek() {
		return week;
	}

	public String getPlaydate() {
		return playdate;
	}

	public List<Program> getContent() {
		return content;
	}

	/**
	 * One programme of the day; starttime and endtime are in seconds.
	 */
	public static class Program implements Serializable {
		private static final long serialVersionUID = 1L;
		public String day, program_name;
		/**
		 * Stored as long seconds; multiply by 1000 for Java millisecond time.
		 */
		public long starttime, endtime;

		public String getDay() {
			return day;
		}

		public String getProgram_name() {
			return program_name;
		}

		public long getStarttime() {
			return starttime;
		}

		public long getEndtime() {
			return endtime;
		}
	}
}
