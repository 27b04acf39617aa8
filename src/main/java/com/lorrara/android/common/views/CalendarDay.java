/*
 * Holds one grid cell's date (month one-based), its week row and column, display label and enabled
 * flag, and converts or compares that date.
 */
package com.lorrara.android.common.views;

import android.graphics.Point;

import java.util.Calendar;

public final class CalendarDay {
    public int day;
    public boolean enabled;
    public int month;
    public int weekIndex;
    public int weekRow;
    public int year;
    public Calendar calendar;
    public String label;
    public Point position;

    public final Calendar getCalendar() {
        if (this.calendar == null) {
            Calendar instance = Calendar.getInstance();
            // Calendar months start at zero, hence month - 1; the time of day stays the current
            // time from getInstance, and the cached value does not follow later changes to the
            // fields.
            instance.set(this.year, this.month - 1, this.day);
            this.calendar = instance;
        }
        return this.calendar;
    }

    public final boolean isSameDay(CalendarDay calendarDay) {
        return calendarDay != null && this.year == calendarDay.year && this.month == calendarDay.month && this.day == calendarDay.day;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeekRow() {
        return weekRow;
    }
}
