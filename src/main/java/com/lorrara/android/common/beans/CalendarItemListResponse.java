/*
 * Carries a calendar for a range of dates: start and end dates as strings and a list of item
 * groups, one group per date.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CalendarItemListResponse extends ApiBean {

	private static final long serialVersionUID = 296704007321489875L;

	/**
	 * Both bounds are strings that this class never parses or compares, so the range is not
	 * checked here.
	 */
	private String startDate;
	private String endDate;
	private List<CalendarDateItem> dateList;

	public List<CalendarDateItem> getDateList() {
		return dateList;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setDateList(List<CalendarDateItem> dateList) {
		this.dateList = dateList;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		return "CalendarItemList{" + "startDate='" + startDate + '\'' + ", endDate='" + endDate + '\'' + ", dateList=" + dateList + '}';
	}
}
