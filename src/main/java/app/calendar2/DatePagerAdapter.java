/*
 * Supplies one CalendarDayFragment per day, from the start of the current week through one week
 * after today, and gives each page its date under the "Date" argument.
 */
package app.calendar2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrara.android.common.utils.DateUtils2;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Calendar;
import java.util.Date;

public final class DatePagerAdapter extends FragmentStateAdapter {
    /**
     * Captured once when the adapter is built; every page date and todayIndex are offsets from
     * this moment, time of day included.
     */
    public final Calendar today = Calendar.getInstance();
    public final int todayIndex;
    public final int pageCount;

    public DatePagerAdapter(CalendarPagerFragment calendarPagerFragment) {
        super(calendarPagerFragment);
        Calendar instance = this.today;
        int i = instance.get(7);
        // pages run from the start of this week up to one week after today
        Calendar calendar = (Calendar) instance.clone();
        // Field 7 is the day of week, with Sunday as 1, so adding 1 minus it moves back to Sunday.
        // On a Wednesday (4) it moves back 3 days, giving todayIndex 3 and, with daysBetween
        // counting whole days, pageCount 3 + 7 + 1 = 11.
        calendar.add(5, 1 - i);
        Calendar calendar2 = (Calendar) calendar.clone();
        calendar2.add(5, 14);
        Calendar calendar3 = (Calendar) instance.clone();
        calendar3.add(5, 7);
        this.todayIndex = DateUtils2.daysBetween(calendar, instance);
        this.pageCount = DateUtils2.daysBetween(calendar, calendar3) + 1;
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment createFragment(int i) {
        int i2 = i - this.todayIndex;
        Calendar calendar = (Calendar) this.today.clone();
        calendar.add(5, i2);
        Date time = calendar.getTime();
        CalendarDayFragment calendarDayFragment = new CalendarDayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Date", time);
        calendarDayFragment.setArguments(bundle);
        return calendarDayFragment;
    }
}
