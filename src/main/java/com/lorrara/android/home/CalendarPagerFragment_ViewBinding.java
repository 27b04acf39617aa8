/*
 * Binds a CalendarPagerFragment's pager and notice container to views in its inflated layout and
 * releases them on unbind. Each lookup passes the resource id, a description of the field and the
 * expected view class, and unbind nulls both fields and the target.
 */
package com.lorrara.android.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lorrara.android.R;

import e.b.c_2;

import h.c.a.a.TraceLogger;

public class CalendarPagerFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, so a second unbind throws.
     */
    public CalendarPagerFragment target;

    public CalendarPagerFragment_ViewBinding(CalendarPagerFragment calendarPagerFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = calendarPagerFragment;
        calendarPagerFragment.mViewPager = c_2.a(c_2.b(view, R.id.vp_calendar, "field 'mViewPager'"), R.id.vp_calendar, "field 'mViewPager'", ViewPager.class);
        calendarPagerFragment.notificationContainer = c_2.a(c_2.b(view, R.id.notification_container, "field 'notificationContainer'"), R.id.notification_container, "field 'notificationContainer'", FrameLayout.class);
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment_ViewBinding.<init>");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CalendarPagerFragment calendarPagerFragment = this.target;
        if (calendarPagerFragment == null) {
            // A repeated unbind is rejected; the trace entry is written before the exception is
            // thrown.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        this.target = null;
        calendarPagerFragment.mViewPager = null;
        calendarPagerFragment.notificationContainer = null;
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment_ViewBinding.unbind");
    }
}
