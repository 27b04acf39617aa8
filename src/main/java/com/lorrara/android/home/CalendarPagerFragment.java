/*
 * Hosts a day-by-day calendar pager above a container for unread corporate notices. PagerAdapter
 * maps page positions to dates by offsetting baseDate by position minus zeroPosition, creates a
 * CalendarItemListFragment per page and keeps the live ones in a SparseArray. Day selections
 * arrive as events, are delayed through CalendarEventHandler and end in changePage, which switches
 * the pager. For push-driven selections, changePage hands push settings either to an existing page
 * or to the adapter for the page still to be created. Launch arguments can carry the same push
 * data, applied once in onActivityCreated, and each page selection posts selection and refresh
 * events for its date.
 */
package com.lorrara.android.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.q.b.i0;

import com.lorrara.android.R;
import com.lorrara.android.common.utils.MyDateUtils;
import com.lorrara.android.message.NoticeShowFragment;

import h.c.a.a.TraceLogger;
import h.g.a.a.b.BillUtils;
import h.h.a.a.TimingReporter;
import h.k.a.e.BaseFragment;
import h.k.a.e.b0.Notice;
import h.k.a.e.d0.CalendarItemPageRefreshEvent;
import h.k.a.e.d0.CalendarPageSelectedEvent;
import h.k.a.e.d0.CalendarRefreshEvent;
import h.k.a.e.d0.CalendarViewItemAutoClickForPushEvent;
import h.k.a.e.d0.CalendarViewItemClickEvent;
import h.k.a.e.d0.HideNotificationEvent;
import h.k.a.e.g0.DataCallback;
import h.k.a.e.g0.DateFormatUtils;
import h.k.a.e.z.b.NoticeService;
import h.k.a.e.z.c.NoticeListResponse;

import j.b.p_2;
import j.b.t.b_2;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarPagerFragment extends BaseFragment {

    public static final int ZERO_INDEX;
    /**
     * One handler per fragment; the onEvent methods queue delayed messages on it, and those
     * messages reach changePage.
     */
    public final CalendarEventHandler handler = new CalendarEventHandler(this);
    /**
     * Set from launch arguments or by an auto-click-for-push event, and cleared by
     * onActivityCreated or changePage when consumed, so push settings are applied at most once per
     * trigger.
     */
    public boolean isFromPush;
    public String openingTimeUniqueId;
    public PagerAdapter pagerAdapter;
    @BindView(R.id.notification_container)
    public FrameLayout notificationContainer;
    /**
     * Launch-argument date in yyyy-MM-dd form; only read when isFromPush was set.
     */
    public String targetDate;
    @BindView(R.id.vp_calendar)
    public ViewPager mViewPager;

    /**
     * Delivers delayed day selections to changePage. The fragment is held weakly, so a message
     * still queued after the fragment is gone is dropped instead of keeping the fragment alive;
     * each message's obj must be a Calendar.
     */
    public static class CalendarEventHandler extends Handler {
        public WeakReference<CalendarPagerFragment> fragmentRef;

        public CalendarEventHandler(CalendarPagerFragment calendarPagerFragment) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fragmentRef = new WeakReference<>(calendarPagerFragment);
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$CalendarEventHandler.<init>");
        }

        @Override
        public void handleMessage(Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            CalendarPagerFragment calendarPagerFragment = this.fragmentRef.get();
            if (calendarPagerFragment != null) {
                calendarPagerFragment.changePage((Calendar) message.obj);
            }
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$CalendarEventHandler.handleMessage");
        }
    }

    /**
     * Pages are consecutive days. The push fields hold settings for a page not yet created:
     * setupForPush stores them, and m consumes them on the first page whose date matches pushDate.
     */
    public static class PagerAdapter extends i0 {
        public final int count;
        public Calendar pushDate;
        public boolean pendingPush;
        public final int zeroPosition;
        public Calendar baseDate;
        /**
         * Live pages by position: filled in f and m and removed in a, so a lookup returns null for
         * a page that is not currently instantiated.
         */
        public SparseArray<CalendarItemListFragment> fragments = new SparseArray();
        /**
         * Positions whose fragment has been created at least once; a recreated page is refreshed
         * with false instead of true.
         */
        public SparseBooleanArray loadedPositions;
        public boolean smoothScroll;
        public String pushOpeningId;

        /**
         * Everything is fixed relative to the moment of construction. Calendar field 5 is
         * Calendar.DATE, so the adds move by whole days: one copy goes seven days past baseDate,
         * and count is the day span from startOfDay to it plus one. If daysBetween counts calendar
         * days, zeroPosition is 0 and count is 8, which is today followed by the next seven days.
         */
        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            long currentTimeMillis = System.currentTimeMillis();
            this.baseDate = Calendar.getInstance();
            Calendar startOfDay = DateFormatUtils.startOfDay(this.baseDate);
            Calendar calendar = (Calendar) startOfDay.clone();
            calendar.add(5, 14);
            Calendar calendar2 = (Calendar) this.baseDate.clone();
            calendar2.add(5, 7);
            this.zeroPosition = DateFormatUtils.daysBetween(startOfDay, this.baseDate);
            this.count = DateFormatUtils.daysBetween(startOfDay, calendar2) + 1;
            this.loadedPositions = new SparseBooleanArray();
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.<init>");
        }

        // Destroys the page at the given position.
        @Override
        public void a(ViewGroup viewGroup, int position, Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            super.a(viewGroup, position, obj);
            // Keeps fragments limited to instantiated pages, so findFragment never hands back a
            // destroyed page.
            this.fragments.remove(position);
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.destroyItem", System.currentTimeMillis() - currentTimeMillis);
        }

        // Page count.
        @Override
        public int c() {
            long currentTimeMillis = System.currentTimeMillis();
            int count = this.count;
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.getCount");
            return count;
        }

        // Instantiates the page at the given position.
        @Override
        public Object f(ViewGroup viewGroup, int i) {
            long currentTimeMillis = System.currentTimeMillis();
            // The cast assumes every page is a CalendarItemListFragment, which m ensures for the
            // pages it creates; storing the result lets findFragment reach it.
            CalendarItemListFragment calendarItemListFragment = (CalendarItemListFragment) super.f(viewGroup, i);
            this.fragments.put(i, calendarItemListFragment);
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.instantiateItem", System.currentTimeMillis() - currentTimeMillis);
            return calendarItemListFragment;
        }

        // Creates the fragment for the given position.
        @Override
        public Fragment m(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            CalendarItemListFragment newInstance = CalendarItemListFragment.newInstance();
            // A pending push is consumed by the first page created whose day equals pushDate.
            // pendingPush is then reset, so later pages, including a recreation of the same day,
            // are created without it.
            if (this.pendingPush && DateFormatUtils.isSameDay(this.pushDate, getDate(i))) {
                newInstance.setupForPush(this.smoothScroll, this.pushDate, true, this.pushOpeningId);
                this.pendingPush = false;
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            // Same date arithmetic as getDate: with zeroPosition 0, position 3 gives baseDate plus
            // three days.
            Calendar calendar = (Calendar) this.baseDate.clone();
            calendar.add(5, i - this.zeroPosition);
            // The flag passed to refreshWithDate is true only the first time position i is created
            // in this adapter; the position is marked before the refresh runs.
            boolean z = this.loadedPositions.get(i);
            if (!z) {
                this.loadedPositions.put(i, true);
            }
            boolean z2 = !z;
            long currentTimeMillis3 = System.currentTimeMillis();
            newInstance.refreshWithDate(calendar.getTime(), z2);
            TraceLogger.logTraces(currentTimeMillis3, "com.lorrara.android.home.CalendarItemListFragment.refreshWithDate", currentTimeMillis2, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.refreshFragment");
            // Stored here as well as in f, so the page can be found as soon as it is created.
            this.fragments.put(i, newInstance);
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.getItem", System.currentTimeMillis() - currentTimeMillis);
            return newInstance;
        }

        public int getZeroPosition() {
            long currentTimeMillis = System.currentTimeMillis();
            int zeroPosition = this.zeroPosition;
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.getZeroPosition", System.currentTimeMillis() - currentTimeMillis);
            return zeroPosition;
        }

        /**
         * Returns null when the page at that position is not currently instantiated; every caller
         * in this class checks for that.
         */
        public CalendarItemListFragment findFragment(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            CalendarItemListFragment calendarItemListFragment = this.fragments.get(i);
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.findFragment");
            return calendarItemListFragment;
        }

        /**
         * Returns a fresh clone on each call, so callers may modify it without shifting baseDate.
         */
        public Calendar getDate(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            Calendar calendar = (Calendar) this.baseDate.clone();
            calendar.add(5, i - this.zeroPosition);
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.getDate", System.currentTimeMillis() - currentTimeMillis);
            return calendar;
        }

        /**
         * Inverse of getDate: with zeroPosition 0, a Calendar two days after baseDate maps to
         * position 2, provided daysBetween counts whole days.
         */
        public int getIndexByDate(Calendar calendar) {
            long currentTimeMillis = System.currentTimeMillis();
            int daysBetween = this.zeroPosition + DateFormatUtils.daysBetween(this.baseDate, calendar);
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.getIndexByDate");
            return daysBetween;
        }

        /**
         * Only stores the values; they take effect when m next creates a page for pushDate's day,
         * and z2 arms that consumption.
         */
        public void setupForPush(boolean z, Calendar calendar, boolean z2, String str) {
            long currentTimeMillis = System.currentTimeMillis();
            this.smoothScroll = z;
            this.pushDate = calendar;
            this.pendingPush = z2;
            this.pushOpeningId = str;
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$PagerAdapter.setupForPush");
        }
    }

    static {
        ZERO_INDEX = 0;
    }

    public CalendarPagerFragment() {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment.<init>");
    }

    /**
     * Runs on the handler after the delay chosen by the click event. The pager's current item is
     * read before the switch call so that it can be compared with the target afterwards.
     */
    private void changePage(Calendar calendar) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = ZERO_INDEX;
        long currentTimeMillis2 = System.currentTimeMillis();
        CalendarPagerFragment.PagerAdapter adapter = this.pagerAdapter;
        int indexByDate = adapter.getIndexByDate(calendar);
        int previousItem = this.mViewPager.getCurrentItem();
        this.mViewPager.x(indexByDate, true);
        // Clearing the flag first makes push handling run once per trigger; a later plain click
        // event won't repeat it.
        if (this.isFromPush) {
            this.isFromPush = false;
            // True when the pager's current item differed from the target before the move. It
            // is passed on as the smooth-scroll flag.
            boolean z = previousItem != indexByDate;
            // If the target page is not instantiated yet, the settings wait in the adapter until m
            // creates it; otherwise they go straight to the existing fragment.
            if (this.pagerAdapter.findFragment(indexByDate) == null) {
                this.pagerAdapter.setupForPush(z, calendar, true, this.openingTimeUniqueId);
            } else {
                this.pagerAdapter.findFragment(indexByDate).setupForPush(z, calendar, true, this.openingTimeUniqueId);
            }
        }
        TraceLogger.logTraces(currentTimeMillis2, "com.lorrara.android.home.CalendarPagerFragment.changePage", currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment.access$000");
    }

    /**
     * Requests the corporate notice list and updates the fragment's views with the result.
     * dataCallback may be null, as onActivityCreated passes it; then only the view update happens.
     */
    public void loadCorpNoticeList(final DataCallback<List<Notice>> dataCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        NoticeService.getInstance().getCorpNoticeList(new p_2() {
            {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$2.<init>");
            }

            // Subscribed: keep the disposable with the fragment.
            @Override // j.b.p_2
            public void c(b_2 disposable) {
                long currentTimeMillis = System.currentTimeMillis();
                CalendarPagerFragment.this.getDisposables().b(disposable);
                TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$2.onSubscribe", System.currentTimeMillis() - currentTimeMillis);
            }

            // Success: show or hide the notice container.
            @Override // j.b.p_2
            public void e(Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                NoticeListResponse noticeListResponse = (NoticeListResponse) o;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Visibility is decided by the unread list, while NoticeShowFragment is built from
                // the response's getData() list; the callback receives the unread list.
                List<Notice> unreadCorpNotice = noticeListResponse.getUnreadCorpNotice();
                if (BillUtils.isEmptyList(unreadCorpNotice)) {
                    CalendarPagerFragment.this.notificationContainer.setVisibility(View.GONE);
                } else {
                    CalendarPagerFragment.this.notificationContainer.setVisibility(View.VISIBLE);
                    CalendarPagerFragment calendarPagerFragment = CalendarPagerFragment.this;
                    // Each non-empty response adds a NoticeShowFragment into the container,
                    // located by the container's view id.
                    calendarPagerFragment.addFragment(calendarPagerFragment.notificationContainer.getId(), NoticeShowFragment.newInstance((List<Notice>) noticeListResponse.getData()), true);
                }
                DataCallback<List<Notice>> callback = dataCallback;
                if (callback != null) {
                    callback.onSuccess(unreadCorpNotice);
                }
                TraceLogger.logTraces(currentTimeMillis2, "com.lorrara.android.home.CalendarPagerFragment$2.onSuccess", currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$2.onSuccess");
            }

            // Error: pass it on to the callback.
            @Override // j.b.p_2
            public void a(Throwable th) {
                long currentTimeMillis = System.currentTimeMillis();
                // Errors leave the container alone, so it keeps whatever visibility the layout or
                // an earlier response gave it.
                DataCallback<List<Notice>> callback = dataCallback;
                if (callback != null) {
                    callback.onError(th);
                }
                TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$2.onError");
            }
        });
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.getCorpNoticeList", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onActivityCreated(bundle);
        // isFromPush is assigned inside the condition, so it stays false when there are no
        // arguments; targetDate and openingTimeUniqueId are read only for a push launch.
        if (getArguments() != null && (this.isFromPush = getArguments().getBoolean("is_from_push"))) {
            this.targetDate = getArguments().getString("targetDate");
            this.openingTimeUniqueId = getArguments().getString("openingTimeUniqueId");
        }
        // Pages are managed by this fragment's child FragmentManager. Two offscreen pages are kept
        // on each side, and the pager starts on zeroPosition, the page for baseDate.
        this.pagerAdapter = new PagerAdapter(getChildFragmentManager());
        this.mViewPager.setAdapter(this.pagerAdapter);
        this.mViewPager.setOffscreenPageLimit(2);
        this.mViewPager.setCurrentItem(this.pagerAdapter.getZeroPosition());
        // Launch push handling runs once; the flag is cleared before use so changePage won't apply
        // it again.
        if (this.isFromPush) {
            this.isFromPush = false;
            Date parseDate = DateFormatUtils.parseDate(this.targetDate, "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(parseDate);
            boolean isToday = MyDateUtils.isToday(instance.getTimeInMillis());
            int indexByDate = this.pagerAdapter.getIndexByDate(instance);
            // For another day, the settings go to the adapter before the pager is moved, so the
            // page created for that index finds them and scrolls smoothly. For today, an existing
            // page is configured directly with smooth scrolling off; if that page isn't
            // instantiated yet, the adapter holds the settings instead.
            if (!isToday) {
                this.pagerAdapter.setupForPush(true, instance, true, this.openingTimeUniqueId);
                this.mViewPager.setCurrentItem(indexByDate);
            } else if (this.pagerAdapter.findFragment(indexByDate) == null) {
                this.pagerAdapter.setupForPush(true, instance, true, this.openingTimeUniqueId);
            } else {
                this.pagerAdapter.findFragment(indexByDate).setupForPush(false, instance, true, this.openingTimeUniqueId);
            }
        }
        this.mViewPager.b(new ViewPager.j_2() {
            {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment$1.<init>");
            }

            // Page scroll state changed.
            @Override // androidx.viewpager.widget.ViewPager.j_2
            public void c(int i) {
                TraceLogger.logTrace(System.currentTimeMillis(), "com.lorrara.android.home.CalendarPagerFragment$1.onPageScrollStateChanged");
            }

            // Page scrolled.
            @Override // androidx.viewpager.widget.ViewPager.j_2
            public void a(int i, float f, int i2) {
                TraceLogger.logTrace(System.currentTimeMillis(), "com.lorrara.android.home.CalendarPagerFragment$1.onPageScrolled");
            }

            // Page selected: announce the date of the new page.
            @Override // androidx.viewpager.widget.ViewPager.j_2
            public void d(int i) {
                long currentTimeMillis = System.currentTimeMillis();
                // getDate returns a new Calendar, and the same instance goes into both events.
                Calendar date = CalendarPagerFragment.this.pagerAdapter.getDate(i);
                CalendarPagerFragment.this.postEvent(new CalendarPageSelectedEvent(date));
                CalendarPagerFragment.this.postEvent(new CalendarItemPageRefreshEvent(date));
                TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment$1.onPageSelected", System.currentTimeMillis() - currentTimeMillis);
            }
        });
        // No callback is passed, so the result only drives the notice container's visibility.
        loadCorpNoticeList(null);
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onActivityCreated", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        // Inflated without attaching; ButterKnife.bind fills mViewPager and notificationContainer
        // through CalendarPagerFragment_ViewBinding, and onActivityCreated relies on both fields.
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar_pager, viewGroup, false);
        ButterKnife.bind(this, inflate);
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onCreateView", System.currentTimeMillis() - currentTimeMillis);
        return inflate;
    }

    /**
     * The fields are set before queuing because changePage reads isFromPush and
     * openingTimeUniqueId only when the message runs, getDuration() milliseconds later. A second
     * event in that window overwrites them for both queued messages.
     */
    public void onEvent(CalendarViewItemAutoClickForPushEvent calendarViewItemAutoClickForPushEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.isFromPush = calendarViewItemAutoClickForPushEvent.isFromPush();
        this.openingTimeUniqueId = calendarViewItemAutoClickForPushEvent.getOpeningTimeUniqueId();
        Message obtainMessage = this.handler.obtainMessage();
        obtainMessage.obj = calendarViewItemAutoClickForPushEvent.getSelectDay();
        this.handler.sendMessageDelayed(obtainMessage, (long) calendarViewItemAutoClickForPushEvent.getDuration());
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
    }

    public void onEvent(CalendarRefreshEvent calendarRefreshEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Before onActivityCreated the adapter is null, so the event is ignored; otherwise a
        // refresh event is posted for the current page's date.
        if (!(this.pagerAdapter == null || this.mViewPager == null)) {
            postEvent(new CalendarItemPageRefreshEvent(this.pagerAdapter.getDate(this.mViewPager.getCurrentItem())));
            TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
            return;
        }
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarPagerFragment.onEvent");
    }

    public void onEvent(HideNotificationEvent hideNotificationEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // No null check, so this expects the view to be bound.
        this.notificationContainer.setVisibility(View.GONE);
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
    }

    public void onEvent(CalendarViewItemClickEvent calendarViewItemClickEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the push variant, this leaves isFromPush alone, so changePage does push work only
        // if an earlier push event set the flag and nothing has cleared it since.
        Message obtainMessage = this.handler.obtainMessage();
        obtainMessage.obj = calendarViewItemClickEvent.getSelectDay();
        this.handler.sendMessageDelayed(obtainMessage, (long) calendarViewItemClickEvent.getDuration());
        TimingReporter.report("com.lorrara.android.home.CalendarPagerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
    }
}
