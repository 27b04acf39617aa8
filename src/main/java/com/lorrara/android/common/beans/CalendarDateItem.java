/*
 * Groups the calendar items of one date; the date is kept as a string and not parsed.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CalendarDateItem extends ApiBean {

	/**
	 * Fixed serialization id; if the class is serialized, changing this value makes earlier
	 * serialized forms unreadable.
	 */
	private static final long serialVersionUID = -449153388207363070L;

	private String date;
	private List<CalendarItem> calendarItemList;

	public List<CalendarItem> getCalendarItemList() {
		return calendarItemList;
	}

	public String getDate() {
		return date;
	}

	public void setCalendarItemList(List<CalendarItem> calendarItemList) {
		this.calendarItemList = calendarItemList;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
