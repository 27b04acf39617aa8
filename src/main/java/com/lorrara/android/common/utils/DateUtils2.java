/*
 * Date helpers for display and comparison. Formatting always goes through formatTimestamp, which
 * uses the China locale, the Asia/Shanghai zone and symbols set up once when the class loads; the
 * comparisons instead read each Calendar's own fields or the device's default zone.
 */
package com.lorrara.android.common.utils;

import android.text.TextUtils;

import com.lorrara.android.common.MyApplication;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Days;
import org.joda.time.LocalDate;


public abstract class DateUtils2 {
    public static final DateFormatSymbols dateFormatSymbols;
    public static final Locale locale;

    static {
        dateFormatSymbols = new DateFormatSymbols();
        locale = Locale.CHINA;
        // Needs MyApplication.appContext set before this class is first touched; the full weekday
        // names come from an app string array.
        String[] weekdays = MyApplication.appContext.getResources().getStringArray(2130903041);
        // Index 0 is empty because Calendar numbers Sunday as 1, so pattern EEE prints SUN to SAT
        // and MMM prints JAN to DEC.
        String[] shortWeekdays = new String[]{"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
        String[] shortMonths = new String[]{"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
        DateUtils2.dateFormatSymbols.setWeekdays(weekdays);
        DateUtils2.dateFormatSymbols.setShortWeekdays(shortWeekdays);
        DateUtils2.dateFormatSymbols.setShortMonths(shortMonths);
    }

    public static int daysBetween(Calendar startCalendar, Calendar endCalendar) {
        // Only the calendar date fields count, so times of day are ignored: 23:00 one day to 01:00
        // the next is 1 day, and an end before the start gives a negative count.
        LocalDate start = LocalDate.fromCalendarFields(startCalendar);
        LocalDate end = LocalDate.fromCalendarFields(endCalendar);
        return Days.daysBetween(start, end).getDays();
    }

    public static long timeOrNow(long time) {
        // A time of 0 is replaced by the current clock reading.
        return time == 0L ? System.currentTimeMillis() : time;
    }

    /** The name the balance pages give formatTimestamp. */
    public static String format(long timestamp, String format) {
        return formatTimestamp(timestamp, format);
    }

    public static String formatTimestamp(long timestamp, String format) {
        // A null or empty pattern falls back to date and time to the minute.
        if(TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, DateUtils2.locale);
        dateFormat.setDateFormatSymbols(DateUtils2.dateFormatSymbols);
        // The zone is fixed whatever the device uses, e.g. timestamp 0 with the default pattern
        // gives 1970-01-01 08:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return dateFormat.format(timestamp);
    }

    /** formatTimestamp under the name the bill converters call it by. */
    public static String formatDate(long timestamp, String format) {
        return formatTimestamp(timestamp, format);
    }

    public static String formatDate(Date date) {
        // A null date gives an empty string.
        return date == null ? "" : DateUtils2.formatTimestamp(date.getTime(), "yyyy-MM-dd");
    }

    public static boolean isSameDay(Calendar date1, Calendar date2) {
        // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR; each Calendar is read in its own zone,
        // and a null argument gives false.
        return date1 != null && date2 != null && date1.get(1) == date2.get(1) && date1.get(6) == date2.get(6);
    }

    public static boolean isSameDate(Date date1, Date date2) {
        if(date1 == null || date2 == null) {
            return false;
        }
        // Both dates are read in the device's default zone, unlike formatTimestamp, so two moments
        // can count as the same date here yet format as different days.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
    }
}
