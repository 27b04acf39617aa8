/*
 * Builds a week-by-week grid of CalendarDay cells for a scrollable calendar and tracks which week
 * row is in view. The constructor walks weeks from Sunday to Saturday, starting at the current
 * week. It marks each day enabled or not and files every day under a grid-cell key and a month-day
 * key. It also remembers today's cell and row in the shared data object. Each row gets a scroll
 * offset of the i argument times its index, and scrollOffset is the negated offset of the row on
 * show.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Point;
import android.widget.Scroller;

import androidx.recyclerview.widget.d0_2;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.collection.ArrayMap;
import com.lorrara.android.common.beans.ScreenDimens;
import com.lorrara.android.common.utils.DateUtils2;
import app.util3.DisplayUtils;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;

public final class CalendarGrid {
    public int currentIndex;
    public ArrayList days;
    public final int gapSize;
    public final int itemWidth;
    public final d0_2 monthData;
    public final ArrayList offsets;
    public final Scroller scroller;
    /**
     * The negated offset of the row on show, so from minScroll to 0 when set by the constructor or
     * scrollToPage.
     */
    public int scrollOffset;
    public final ScreenDimens settings;
    public final int minScroll;

    /**
     * calendar is the first selectable day and calendar2 the end date that sets the row count; i
     * is the scroll step per week row.
     */
    public CalendarGrid(Context context, int i, Calendar calendar, Calendar calendar2) {
        d0_2 data = new d0_2();
        data.c = new ArrayList<>();
        data.f = new ArrayMap(0);
        data.g = new ArrayMap(0);
        // Cloned, so later changes to the caller's Calendar do not move the start of the
        // selectable range.
        data.h = (Calendar) calendar.clone();
        LocalDate startDate = LocalDate.fromCalendarFields(calendar);
        LocalDate endDate = LocalDate.fromCalendarFields(calendar2);
        // Number of whole weeks between the start and end dates, and at least one.
        int weekCount = Math.max(1, Weeks.weeksBetween(startDate, endDate).getWeeks());
        Calendar instance = Calendar.getInstance();
        data.e = instance;
        Calendar lastSelectable = (Calendar) instance.clone();
        // Field 5 is DAY_OF_MONTH: the last selectable day is seven days after now, so with today
        // on the 10th, days up to the 17th can be enabled.
        lastSelectable.add(5, 7);
        // Rows start at the current week, not at the start date's week; the start date only limits
        // which days are enabled.
        for (int week = 0; week < weekCount; week++) {
            Calendar dayCalendar = (Calendar) ((Calendar) data.e).clone();
            // With Sunday as the first day, setting DAY_OF_WEEK (field 7) to 1 through 7 walks
            // Sunday to Saturday of the row's week; field 3 adds whole weeks of the year.
            dayCalendar.setFirstDayOfWeek(1);
            dayCalendar.add(3, week);
            for (int dayOfWeek = 1; dayOfWeek <= 7; dayOfWeek++) {
                dayCalendar.set(7, dayOfWeek);
                Object[] objArr = new Object[1];
                int dayOfMonth = dayCalendar.get(5);
                CalendarDay calendarDay = new CalendarDay();
                calendarDay.position = new Point();
                calendarDay.weekRow = data.a;
                calendarDay.weekIndex = dayOfWeek - 1;
                calendarDay.year = dayCalendar.get(1);
                calendarDay.month = dayCalendar.get(2) + 1;
                dayCalendar.get(3);
                calendarDay.day = dayOfMonth;
                objArr[0] = dayOfMonth;
                calendarDay.label = String.format("%d", objArr);
                // A day is selectable from the start date up to a week after today.
                Calendar start = (Calendar) data.h;
                int startYear = start.get(1);
                int dayYear = dayCalendar.get(1);
                int startDayOfYear = start.get(6);
                int dayOfYear = dayCalendar.get(6);
                int limitCompare = -1;
                boolean enabled;
                // Compares by year, then day of year, ignoring the time of day; in one year, start
                // day 100 against day 99 gives 1, so that day is disabled.
                if ((startYear < dayYear ? -1 : startYear > dayYear ? 1 : Integer.compare(startDayOfYear, dayOfYear)) <= 0) {
                    int limitYear = lastSelectable.get(1);
                    int dayYear2 = dayCalendar.get(1);
                    int limitDayOfYear = lastSelectable.get(6);
                    int dayOfYear2 = dayCalendar.get(6);
                    // When the limit's year is before the day's year, limitCompare stays -1 and
                    // the day is disabled.
                    if (limitYear >= dayYear2) {
                        limitCompare = limitYear > dayYear2 ? 1 : Integer.compare(limitDayOfYear, dayOfYear2);
                    }
                    if (limitCompare >= 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                // Each day is then filed under a row-X-column key such as 2X3 and a month-M-day-D
                // key such as 7M15D; the second key has no year, so a later day with the same
                // month and day replaces the earlier entry.
                calendarDay.enabled = enabled;
                ((ArrayMap) data.f).put(String.format("%dX%d", Integer.valueOf(calendarDay.weekRow), Integer.valueOf(calendarDay.weekIndex)), calendarDay);
                ((ArrayMap) data.g).put(String.format("%dM%dD", Integer.valueOf(calendarDay.month), Integer.valueOf(calendarDay.day)), calendarDay);
                data.c.add(calendarDay);
                // Today's cell and row are kept; the initial scroll below reads that cell's row.
                if (DateUtils2.isSameDay(dayCalendar, (Calendar) data.e)) {
                    data.d = calendarDay;
                    data.b = calendarDay.weekRow;
                }
            }
            data.a++;
        }
        this.monthData = data;
        this.settings = ScreenDimens.create(context);
        this.itemWidth = DisplayUtils.dpToPxInt(32.0f);
        this.scroller = new Scroller(context);
        this.days = this.monthData.c;
        this.gapSize = DisplayUtils.dpToPxInt(7.0f);
        this.offsets = new ArrayList<>();
        int weekRows = this.monthData.a;
        // With i = 100 and four rows the offsets are 0, 100, 200 and 300.
        for (int row = 0; row < weekRows; row++) {
            this.offsets.add(Integer.valueOf(i * row));
        }
        // With a duration of 0: for today in row 2 and i = 100, scrollOffset becomes -200 and the
        // Scroller moves there at once.
        this.scroller.startScroll(0, 0, this.scrollOffset = -((Integer) this.offsets.get(((CalendarDay) this.monthData.d).weekRow)).intValue(), 0, 0);
        // With four rows and i = 100 this is -300, the negated offset of the last row.
        this.minScroll = -(this.monthData.a * i - i);
    }

    /**
     * i is the one-based month and i2 the day of month; returns null when no day in the grid
     * matches.
     */
    public final CalendarDay findDay(int i, int i2) {
        d0_2 data = this.monthData;
        String key = String.format("%dM%dD", Integer.valueOf(i), Integer.valueOf(i2));
        return (CalendarDay) ((ArrayMap) data.g).get(key);
    }

    /**
     * Only an index from 0 to rows - 1 updates the remembered row; any other index still reaches
     * offsets.get, which throws IndexOutOfBoundsException.
     */
    public final void scrollToPage(int i) {
        d0_2 data = this.monthData;
        if (i < 0) {
            data.getClass();
        } else if (i < data.a) {
            data.b = i;
        }
        this.scrollOffset = -((Integer) this.offsets.get(i)).intValue();
        this.days = data.c;
    }

    public Scroller getScroller() {
        return scroller;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
}
