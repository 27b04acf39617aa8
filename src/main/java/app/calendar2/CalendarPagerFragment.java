/*
 * Hosts the day pages in a ViewPager2 that opens on today's page, and reacts to the events passed
 * to its onEvent overloads. Cell and position events send the chosen Calendar to mHandler with a
 * delay, an address-list change posts a CalendarEvent for the date now shown, and a cancel hides
 * the overlay. pager and overlay are looked up in onViewReady, and onViewCreated needs pager
 * already set. On a push launch, onViewCreated jumps to the pushed date and hands it, with the
 * opening time, to the page in mPage.
 */
package app.calendar2;

import app.di.BaseFragment2;

import app.model.AddressListState;
import app.model.CalendarCellEvent;
import app.model.CalendarEvent;
import app.model.CalendarPosition;
import app.model.CancelEvent;

import callbacks.CafeteriasConsumer;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.utils.DateUtils2;

import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.col._3sl.T4_2;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarPagerFragment extends BaseFragment2 {
    public ViewPager2 pager;
    public FrameLayout overlay;
    public DatePagerAdapter adapter;
    /**
     * With arguments, this is replaced by is_from_push, which is false when absent; a
     * CalendarCellEvent overwrites it with the cell's selected flag.
     */
    public boolean fromPush;
    public String targetDate;
    /**
     * Set from the push arguments or from the latest CalendarCellEvent label, and copied to the
     * page as openingTimeUniqueId.
     */
    public String openingTimeId;
    /**
     * Should refer to a live page before a push with a parsable date is handled in onViewCreated,
     * otherwise the push target is not handed to a page there.
     */
    public WeakReference<CalendarDayFragment> mPage = null;
    public final T4_2 mHandler;

    public CalendarPagerFragment() {
        T4_2 handler = new T4_2(2);
        handler.b = new WeakReference<>(this);
        mHandler = handler;
    }

    public void onEvent(CalendarCellEvent calendarCellEvent) {
        // A cell event reuses fromPush and openingTimeId to carry its selected flag and label,
        // while its calendar goes out later through the handler, delayed by the event's position
        // value.
        this.fromPush = calendarCellEvent.selected;
        this.openingTimeId = calendarCellEvent.label;
        Message obtain = this.mHandler.obtainMessage();
        obtain.obj = calendarCellEvent.calendar;
        this.mHandler.sendMessageDelayed(obtain, calendarCellEvent.position);
    }

    public void onEvent(AddressListState addressListState) {
        if (this.adapter != null && this.pager != null) {
            DatePagerAdapter datePagerAdapter = this.adapter;
            // Offset of the shown page from today's page. For example, current item 5 with
            // todayIndex 3 gives 2, so the event carries today plus two days; Calendar field 5 is
            // the day of month.
            int currentItem = this.pager.getCurrentItem() - datePagerAdapter.todayIndex;
            Calendar calendar = (Calendar) datePagerAdapter.today.clone();
            calendar.add(5, currentItem);
            postEvent(new CalendarEvent(calendar));
        }
    }

    public void onEvent(CancelEvent cancelEvent) {
        this.overlay.setVisibility(View.GONE);
    }

    public void onEvent(CalendarPosition calendarPosition) {
        Message obtain = this.mHandler.obtainMessage();
        obtain.obj = calendarPosition.calendar;
        this.mHandler.sendMessageDelayed(obtain, calendarPosition.position);
    }

    @Override
    public final void onViewReady(View view) {
        this.pager = (ViewPager2) view.findViewById(R.id.pager);
        this.overlay = (FrameLayout) view.findViewById(R.id.panelOverlay);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments, fromPush keeps any value that an earlier CalendarCellEvent set.
        if (getArguments() != null) {
            this.fromPush = getArguments().getBoolean("is_from_push");
            if (this.fromPush) {
                this.targetDate = getArguments().getString("targetDate");
                this.openingTimeId = getArguments().getString("openingTimeUniqueId");
            }
        }
        this.adapter = new DatePagerAdapter(this);
        this.pager.setAdapter(this.adapter);
        this.pager.setOffscreenPageLimit(2);
        this.pager.setCurrentItem(this.adapter.todayIndex, false);
        if (this.fromPush) {
            // Cleared first so the push is handled once per view creation.
            this.fromPush = false;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", DateUtils2.dateFormatSymbols);
            Date dateByString = null;
            try {
                dateByString = format.parse(this.targetDate);
            } catch (ParseException e) {
                // an unparsable date leaves dateByString null
            }
            if (dateByString != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(dateByString);
                if (!DateUtils.isToday(instance.getTimeInMillis())) {
                    // The target page is todayIndex plus the day distance; for example, a date two
                    // days ahead with todayIndex 3 lands on page 5.
                    this.pager.setCurrentItem(this.adapter.todayIndex + DateUtils2.daysBetween(this.adapter.today, instance), false);
                }
                CalendarDayFragment calendarDayFragment = this.mPage != null ? this.mPage.get() : null;
                String str = this.openingTimeId;
                if (calendarDayFragment != null) {
                    calendarDayFragment.autoSelect = true;
                    calendarDayFragment.calendar = instance;
                    calendarDayFragment.pendingLoad = true;
                    calendarDayFragment.openingTimeUniqueId = str;
                }
            }
        }
        this.pager.registerOnPageChangeCallback(new androidx.viewpager2.widget.b_2(this, 3));
        // Here CafeteriasConsumer gets a null callback, unlike the refresh path in
        // CalendarDataLoader, which passes one holding its emitter.
        LorraraRequest.getCafeterias().subscribe(new CafeteriasConsumer(this, null, 24));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_calendar_panel, viewGroup, false);
    }
}
