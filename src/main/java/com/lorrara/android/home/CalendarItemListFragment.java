/*
 * Shows the meal calendar entries for one day, held in startDate, in a RecyclerView, and filters
 * them by the corps of the selected meal plan. loadCalendarItems builds a calendar-items request
 * and a cafeteria request, zips them, and passes the result to CalendarItemsObserver. Without a
 * callback, the observer calls setupResult, which filters the list, puts a delivery card first
 * when one applies, binds or patches the adapter and scrolls to the first orderable entry. Order,
 * refresh, date and meal-plan events feed back into this path, mostly as silent reloads that keep
 * the current list on screen. The handlers share allCalendarItems, calendarItems, corps, cartKey,
 * loading and the push-target fields.
 */
package com.lorrara.android.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.helper.android.common.utils.BillUtils;
import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment2;
import com.lorrara.android.common.CardManager;
import com.lorrara.android.common.api.errors.ApiError;
import com.lorrara.android.common.api.requests.CafeteriaObject;
import com.lorrara.android.common.api.requests.CalendarItemListParams;
import com.lorrara.android.common.api.requests.CalendarItemObject;
import com.lorrara.android.common.api.requests.MyCafeteriaParams;
import com.lorrara.android.common.events.CalendarItemPageRefreshEvent;
import com.lorrara.android.common.events.CalendarItemSelectEvent;
import com.lorrara.android.common.events.CalendarSelectEvent;
import com.lorrara.android.common.events.DateChangedEvent;
import com.lorrara.android.common.events.DayRefreshEvent;
import com.lorrara.android.common.events.FilterMealPlanEvent;
import com.lorrara.android.common.events.OrderChangedEvent;
import com.lorrara.android.common.events.OrderPaidEvent;
import com.lorrara.android.common.events.OrderUpdateEvent;
import com.lorrara.android.common.events.RefreshEvent;
import com.lorrara.android.common.models.CalendarItem;
import com.lorrara.android.common.models.CalendarItemsResult;
import com.lorrara.android.common.models.Corp;
import com.lorrara.android.common.models.DeliveryItem;
import com.lorrara.android.common.models.MealPlanData;
import com.lorrara.android.common.models.OpeningTime;
import com.lorrara.android.common.models.OrderModel;
import com.lorrara.android.common.models.UserInfo;
import com.lorrara.android.common.utils.DateFormatUtils;
import com.lorrara.android.common.utils.ResultCallback;
import com.lorrara.android.common.views.EmptyRecyclerView;
import com.lorrara.android.common.widgets.ItemDividerDecoration;
import com.lorrara.android.home.binders.CalendarItemAdapter;
import com.lorrara.android.home.binders.DeliveryItemAdapter;
import com.timing.agent.core.TimingReporter;
import com.trace.agent.core.TraceLogger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Pure individual users see individualUserLayout in place of the list and trigger no load from
 * onActivityCreated.
 */
public class CalendarItemListFragment extends BaseFragment2 {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.rl_calendar_empty_layout)
    public View emptyLayout;
    @BindView(R.id.tv_calendar_empty_view)
    public TextView emptyView;
    @BindView(R.id.fl_fake_progress_dialog)
    public View fakeProgressDialog;
    @BindView(R.id.ll_individual_user)
    public View individualUserLayout;
    @BindView(R.id.rv_calendar_item_list_container)
    public EmptyRecyclerView mRecyclerView;
    @BindView(R.id.ll_calendar_network_error_view)
    public View networkErrorView;
    @BindView(R.id.pb_calendar_item)
    public ProgressBar progressBar;
    @BindView(R.id.rv_calendar_refresh)
    public SwipeRefreshLayout refreshLayout;

    public MultiTypeAdapter adapter;
    /**
     * Unfiltered entries for startDate from the latest successful load; setupResult copies this
     * list before filtering, so filtering never shrinks it. A null meal plan in
     * FilterMealPlanEvent clears it.
     */
    public List<CalendarItem> allCalendarItems;
    /**
     * Filtered list currently shown; null until the first setupResult. Its size, compared with the
     * new filtered size, decides between a full rebind and an in-place replacement of one entry.
     */
    public List<CalendarItem> calendarItems;
    /**
     * Cart key of the order that triggered the latest reloadCalendarItem; setupResult uses it to
     * find the single entry to replace and resets it to null on that path.
     */
    public String cartKey;
    /**
     * Corps whose namespaces the list is filtered by; null or empty means no filtering at all.
     */
    public List<Corp> corps;
    /**
     * Added as the first adapter row only when startDate is today and it has cafeterias.
     */
    public DeliveryItem deliveryItem;
    public boolean fromPush;
    public boolean forceRefresh;
    /**
     * True from the start of a load until dismissProgressDialog; FilterMealPlanEvent only updates
     * its fields while this is set.
     */
    public boolean loading;
    /**
     * One-shot request to open targetUniqueId's entry; cleared as soon as openCalendarItem is
     * attempted.
     */
    public boolean openOnPush;
    public Calendar pushCalendar;
    public String targetUniqueId;
    /**
     * Kept across recreation through the "calendar_item" key of the saved instance state.
     */
    public CalendarItem selectedCalendarItem;
    /**
     * Day every load requests and every date-based event compares against.
     */
    public Date startDate;

    /**
     * Receives the zipped result of one load. With a callback, the day's list or the error goes to
     * the callback and the list UI is left as it is. Without one, success runs setupResult and
     * failure shows the retry view.
     */
    public class CalendarItemsObserver implements SingleObserver<CalendarItemsResult>
    {
        /**
         * Null for load(), event-driven reloads and reloadCalendarItem, so those all end in
         * setupResult or showRetryView.
         */
        public final ResultCallback<List<CalendarItem>> callback;

        public CalendarItemsObserver(ResultCallback<List<CalendarItem>> callback)
        {
            this.callback = callback;
            long start = System.currentTimeMillis();
            TraceLogger.log(start,
                "com.lorrara.android.home.CalendarItemListFragment$2.<init>");
            return;
        }

                @Override
                public void onError(Throwable e) {
                    long t = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onError(e);
                    } else {
                        CalendarItemListFragment.this.showRetryView();
                    }
                    // The out-of-range period message is shown on top of the callback or retry
                    // handling, whether or not a callback was given.
                    if (e instanceof ApiError && "ERROR_PERIOD_OUT_OF_RANGE".equals(((ApiError) e).getErrorCode())) {
                        BaseFragment2 baseFragment;
                        int errorRes;

                        baseFragment = CalendarItemListFragment.this;
                        errorRes = R.string.period_out_of_range_error;
                        long accessStart = System.currentTimeMillis();
                        baseFragment.showMessage(errorRes);
                        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.access$400", System.currentTimeMillis() - accessStart);
                    }
                    TraceLogger.log(t, "com.lorrara.android.home.CalendarItemListFragment$2.onError");
                }

            @Override
            public void onSubscribe(Disposable d) {
                long start = System.currentTimeMillis();
                // Stores the subscription in the collection returned by getDisposables, so it can
                // be disposed together with the fragment's other subscriptions.
                CalendarItemListFragment.this.getDisposables().add(d);
                TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment$2.onSubscribe", System.currentTimeMillis() - start);
            }

            @Override
            public void onSuccess(CalendarItemsResult calendarItemsResult) {
                long successStart = System.currentTimeMillis();
                long innerStart = System.currentTimeMillis();
                // allCalendarItems is replaced even on the callback path, so a later setupResult,
                // for example from FilterMealPlanEvent, works on the newest list.
                List<CalendarItem> list = calendarItemsResult.fetchListByDate(CalendarItemListFragment.this.startDate);
                long setterStart = System.currentTimeMillis();
                CalendarItemListFragment.this.allCalendarItems = list;
                TraceLogger.log(setterStart, "com.lorrara.android.home.CalendarItemListFragment.access$202");

                if (callback != null) {
                    long getterStart = System.currentTimeMillis();
                    List<CalendarItem> items = CalendarItemListFragment.this.allCalendarItems;
                    TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.access$200", System.currentTimeMillis() - getterStart);
                    callback.onSuccess(items);
                } else {
                    CalendarItemListFragment calendarItemListFragment = CalendarItemListFragment.this;
                    long accessStart = System.currentTimeMillis();
                    // setupResult reads allCalendarItems, which must be assigned before this call.
                    calendarItemListFragment.setupResult();
                    TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.access$300", System.currentTimeMillis() - accessStart);
                }
                TraceLogger.log(innerStart, "com.lorrara.android.home.CalendarItemListFragment$2.onSuccess", successStart, "com.lorrara.android.home.CalendarItemListFragment$2.onSuccess");
            }
        }

    public CalendarItemListFragment() {
        long t = System.currentTimeMillis();
        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.<init>");
        return;
    }

    @Override
    public void dismissProgressDialog() {
        long t = System.currentTimeMillis();

        if (CalendarItemListFragment.this.fakeProgressDialog != null) {
            CalendarItemListFragment.this.fakeProgressDialog.setVisibility(View.GONE);
        }
        // Clearing loading here, even when the overlay view is not bound, lets FilterMealPlanEvent
        // act again.
        CalendarItemListFragment.this.loading = false;


        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.dismissProgressDialog")
            ;

    }

    @Override
    public void showProgressDialog() {
        long t = System.currentTimeMillis();

        CalendarItemListFragment.this.fakeProgressDialog.setVisibility(View.VISIBLE);
        CalendarItemListFragment.this.loading = true;

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.showProgressDialog")
            ;

    }

    /**
     * Visible load: hides the error view, shows the progress overlay, and leaves the result to
     * setupResult or showRetryView.
     */
    public void load(boolean forceRefresh) {
        long t = System.currentTimeMillis();

        loadCalendarItems(forceRefresh, false, null);

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.load", System.currentTimeMillis() - t);
    }

    /**
     * With silent set, the current list stays visible and no overlay is shown; loading is still
     * set to true. forceRefresh is passed to both requests.
     */
    public void loadCalendarItems(boolean forceRefresh, boolean silent, ResultCallback<List<CalendarItem>> callback) {
        long t = System.currentTimeMillis();

        if (!silent) {
            long loadingStart = System.currentTimeMillis();
            this.networkErrorView.setVisibility(View.GONE);
            this.mRecyclerView.setVisibility(View.INVISIBLE);
            showProgressDialog();
            TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.showLoadingView", System.currentTimeMillis() - loadingStart);
        }

        this.loading = true;
        Date date = this.startDate;
        long listStart = System.currentTimeMillis();
        // the list is requested for a single day: start and end are the same date
        String list = DateFormatUtils.formatDateOnly(date);
        String remoteItem = DateFormatUtils.formatDateOnly(date);
        Single calendarItemsSingle = BillUtils.getOldResult(new CalendarItemObject(), "/calendaritems/list", new CalendarItemListParams(forceRefresh, list, remoteItem));
        TimingReporter.report("com.lorrara.android.common.api.requests.CalendarItemObject$Companion.list", System.currentTimeMillis() - listStart);

        long cafeteriaStart = System.currentTimeMillis();
        BillUtils.prepareRequest();
        Single cafeteriaSingle = BillUtils.getResult(new CafeteriaObject(), "/cafeteria/myCafeteria", new MyCafeteriaParams(forceRefresh));
        TimingReporter.report("com.lorrara.android.common.api.requests.CafeteriaObject$Companion.getMyCafeteria", System.currentTimeMillis() - cafeteriaStart);
        // zip emits only after both requests succeed; if either fails, the observer's onError runs
        // once and the other result is dropped.
        Single.zip(calendarItemsSingle, cafeteriaSingle, new CalendarItemsZipFunction(this)).subscribe(new CalendarItemsObserver(callback));

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.load", System.currentTimeMillis() - t);
    }



    /**
     * Refreshes corps from the stored meal plan only when one exists, so a null plan keeps the
     * previous filter. It then loads according to the forceRefresh field.
     */
    public final void normalLoadData() {
        long t = System.currentTimeMillis();

        MealPlanData mealPlanData = CardManager.getInstance(getContext()).getMealPlanData();
        if (mealPlanData != null) {
            this.corps = mealPlanData.getCorps();
        }
        load(this.forceRefresh);

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.normalLoadData", System.currentTimeMillis() - t);
    }

    /**
     * Posts a select event for the first shown entry whose opening time's unique id equals
     * targetUniqueId. It does nothing when the list is empty or startDate is not pushCalendar's
     * day, so at most one event is posted.
     */
    public final void openCalendarItem() {
        long t = System.currentTimeMillis();

        if (BillUtils.isEmpty(this.calendarItems)) {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.openCalendarItem");
            return;
        }
        if (!DateFormatUtils.isSameDay(this.startDate, this.pushCalendar.getTime())) {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.openCalendarItem");
            return;
        }
        Iterator<CalendarItem> it = this.calendarItems.iterator();
        while (true) {
            if (it.hasNext()) {

                CalendarItem calendarItem = it.next();
                OpeningTime openingTime = calendarItem.getOpeningTime();
                // Entries without an opening time are skipped; example: ids ["a","b"] with target
                // "b" selects the second entry and stops.
                if (openingTime != null && openingTime.getUniqueId().equals(this.targetUniqueId)) {
                    postEvent(new CalendarItemSelectEvent(calendarItem, true));
                    break;
                }
            } else {
                break;
            }
        }
        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.openCalendarItem");
    }

    /**
     * Pull-to-refresh starts disabled; setupResult enables it only once the filtered list is
     * non-empty.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        long t = System.currentTimeMillis();

        super.onActivityCreated(bundle);

        int[] intArray = getResources().getIntArray(R.array.swipe_refresh_layout_color);
        this.refreshLayout.setColorSchemeColors(intArray);
        this.refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getAppContext(), R.color.day_bg));
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        UserInfo userInfo = CardManager.getInstance(getContext()).getUserInfo();
        if (userInfo != null && userInfo.fetchIsPureIndividualUser()) {
            this.individualUserLayout.setVisibility(View.VISIBLE);
            BillUtils.setClickListener(this.individualUserLayout, new IndividualUserClickListener(this));
        } else {
            this.individualUserLayout.setVisibility(View.GONE);
            normalLoadData();
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        long t = System.currentTimeMillis();

        View view = inflater.inflate(R.layout.fragment_calendar_item_list, viewGroup, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Index -1 appends the divider after any existing decorations.
        this.mRecyclerView.addItemDecoration(new ItemDividerDecoration(getContext(), R.drawable.transparent_divider_margin_vertical_8dp), -1);
        this.mRecyclerView.setEmptyView(this.emptyLayout);
        this.emptyView.setText(R.string.there_is_no_meals);
        this.adapter = new MultiTypeAdapter();

        // The adapter maps each class to its own binder, so the list can mix the delivery card
        // with calendar entries.
        this.adapter.register(CalendarItem.class, new CalendarItemAdapter());
        this.adapter.register(DeliveryItem.class, new DeliveryItemAdapter());

        // Restores the entry saved by onSaveInstanceState; a missing key leaves
        // selectedCalendarItem unchanged.
        if (bundle != null) {
            Serializable calendarItem = bundle.getSerializable("calendar_item");
            if (calendarItem != null) {
                this.selectedCalendarItem = (CalendarItem) calendarItem;
            }
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onCreateView");
        return view;
    }

    public void onEvent(OrderPaidEvent orderPaidEvent) {
        long t = System.currentTimeMillis();

        long getterStart = System.currentTimeMillis();
        boolean isBatchPay = orderPaidEvent.batchPay;
        TraceLogger.log(getterStart,
            "com.lorrara.android.common.events.OrderPaidEvent.isBatchPay")
            ;

        // A batch payment can touch several days, so it forces a full visible reload; a single
        // payment reloads only when its order falls on startDate.
        if (isBatchPay) {
            load(true);
        } else {
            reloadCalendarItem(orderPaidEvent.getOrderModel());
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        long t = System.currentTimeMillis();

        super.onSaveInstanceState(bundle);
        if (this.selectedCalendarItem != null) {
            bundle.putSerializable("calendar_item", this.selectedCalendarItem);
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onSaveInstanceState");
    }

    /**
     * Stores the order's cart key even when the day differs, where it stays until the next
     * in-place setupResult. A silent forced reload runs only when the order's target time is on
     * startDate. A null order does nothing.
     */
    public final void reloadCalendarItem(OrderModel orderModel) {
        long t = System.currentTimeMillis();


        if (orderModel == null) {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.reloadCalendarItem");
            return;
        }
        this.cartKey = orderModel.getCartKey();

        Date date;
        date = new Date(DateFormatUtils.parseTime(orderModel.getTargetTime()));

        if (DateFormatUtils.isSameDay(this.startDate, date)) {
            loadCalendarItems(true, true, null);
            TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.reloadCalendarItem", System.currentTimeMillis() - t);
        } else {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.reloadCalendarItem");
        }
    }

    /**
     * Outside a push, the entry is opened at once from the current list. From a push, openOnPush
     * stays set and setupResult opens it after data arrives.
     */
    public void setupForPush(boolean fromPush, Calendar calendar, boolean openOnPush, String uniqueId) {
        long t = System.currentTimeMillis();

        this.fromPush = fromPush;
        this.pushCalendar = calendar;
        this.openOnPush = openOnPush;
        this.targetUniqueId = uniqueId;
        if (!this.fromPush && this.openOnPush) {
            this.openOnPush = false;
            openCalendarItem();
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.setupForPush");
    }

    public final void setupResult() {
        long t = System.currentTimeMillis();

        this.individualUserLayout.setVisibility(View.GONE);
        // The copy keeps allCalendarItems intact, so a later meal-plan change can re-filter
        // without a network call.
        ArrayList<CalendarItem> arrayList = new ArrayList<>(this.allCalendarItems);
        long filterStart = System.currentTimeMillis();
        if (BillUtils.isEmpty(this.corps)) {
            TraceLogger.log(filterStart,
                "com.lorrara.android.home.CalendarItemListFragment.filter");
        } else {
            // keep only the items whose corp belongs to the selected meal plan
            Iterator<CalendarItem> it = arrayList.iterator();
            while (it.hasNext()) {
                // Example: corps namespaces {a, b} and entries with corps a, c, b keep the first
                // and third entries. Any entry whose tab or corp is missing is not handled here.
                String namespace = it.next().getUserTab().getCorp().getNamespace();
                boolean matched = false;
                for (Corp corp : this.corps) {
                    if (namespace.equals(corp.getNamespace())) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    it.remove();
                }
            }
            TraceLogger.log(filterStart,
                "com.lorrara.android.home.CalendarItemListFragment.filter")
            ;
        }

        long resultStart = System.currentTimeMillis();
        long hideStart = System.currentTimeMillis();
        this.networkErrorView.setVisibility(View.GONE);
        dismissProgressDialog();
        this.mRecyclerView.setVisibility(View.VISIBLE);
        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.hideLoadingView", System.currentTimeMillis() - hideStart);
        boolean empty = BillUtils.isEmpty(arrayList);
        // Pull-to-refresh follows the calendar entries only; a delivery card alone does not enable
        // it.
        this.refreshLayout.setEnabled(!empty);

        Items items = new Items();
        boolean noDeliveryItem = true;
        // setDeliveryEmpty tells the card whether any calendar entries follow it.
        if (DateFormatUtils.isToday(this.startDate) && this.deliveryItem != null && BillUtils.isNotEmpty(this.deliveryItem.getCafeterias())) {
            this.deliveryItem.setDeliveryEmpty(empty);
            items.add(this.deliveryItem);
            noDeliveryItem = false;
        }
        // The empty view appears only when there is neither an entry nor a delivery card. In that
        // case a pending push open stays pending until a later non-empty result.
        if (empty && noDeliveryItem) {
            long emptyStart = System.currentTimeMillis();
            dismissProgressDialog();
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setOnClickListener(new EmptyClickListener(this));
            TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.showEmptyView", System.currentTimeMillis() - emptyStart);
        } else if (this.fromPush && this.openOnPush) {
            this.openOnPush = false;
            openCalendarItem();
            postEvent(new CalendarSelectEvent(this.pushCalendar));
        }

        List<CalendarItem> list = this.calendarItems;
        // Full rebind on the first result or when the count changed; otherwise the same count is
        // assumed to mean the same entries.
        if (list == null || list.size() != arrayList.size()) {
            this.calendarItems = arrayList;
            items.addAll(this.calendarItems);
            this.adapter.setItems(items);
            this.mRecyclerView.setAdapter(this.adapter);
        } else {
            // same number of items: only replace the one whose cart changed
            Iterator<CalendarItem> it2 = arrayList.iterator();
            CalendarItem matchedItem;
            while (true) {
                if (it2.hasNext()) {
                    matchedItem = it2.next();
                    if (matchedItem.getCartKey().equals(this.cartKey)) {
                        break;
                    }
                } else {
                    matchedItem = null;
                    break;
                }
            }
            int i = 0;
            while (true) {
                if (i >= this.calendarItems.size()) {
                    i = -1;
                    break;
                } else if (this.calendarItems.get(i).getCartKey().equals(this.cartKey)) {
                    break;
                } else {
                    i++;
                }
            }
            // The key is used at most once, so later unrelated results take the full-replacement
            // branch.
            this.cartKey = null;
            if (matchedItem == null || i == -1) {
                this.calendarItems = arrayList;
            } else {
                this.calendarItems.set(i, matchedItem);
            }
            items.addAll(this.calendarItems);
            this.adapter.setItems(items);
            this.adapter.notifyDataSetChanged();
        }

        long ensureStart = System.currentTimeMillis();
        List<?> list2 = this.adapter.getItems();
        // Positions include the delivery card, so i2 matches adapter positions. The loop stops at
        // the first AVAILABLE or ORDER entry, whether or not it scrolls.
        for (int i2 = 0; i2 < list2.size(); i2++) {
            Object obj = list2.get(i2);
            if (obj instanceof CalendarItem) {
                String status = ((CalendarItem) obj).getStatus();
                if ("AVAILABLE".equals(status) || "ORDER".equals(status)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                        // Scrolls only when that entry lies below the first completely visible
                        // row; with nothing completely visible the position is -1, so any entry
                        // scrolls.
                        if (i2 > firstVisiblePosition) {
                            AvailableItemScroller availableItemScroller = new AvailableItemScroller(this, getAppContext());
                            availableItemScroller.setTargetPosition(i2);
                            linearLayoutManager.startSmoothScroll(availableItemScroller);
                        }
                    }
                    break;
                }
            }
        }
        TraceLogger.log(ensureStart, "com.lorrara.android.home.CalendarItemListFragment.ensureAvailableVisible",
            resultStart, "com.lorrara.android.home.CalendarItemListFragment.onCalendarItemListRequestSuccessful",
            t, "com.lorrara.android.home.CalendarItemListFragment.setupResult");
    }

    /**
     * Used only by loads without a callback; it clears loading through dismissProgressDialog
     * before showing the error view.
     */
    public void showRetryView() {
        long t = System.currentTimeMillis();

        dismissProgressDialog();
        this.networkErrorView.setVisibility(View.VISIBLE);

        this.networkErrorView.setOnClickListener(new RetryClickListener(this));

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.showRetryView", System.currentTimeMillis() - t);
    }

    /**
     * Ignored for pure individual users. A null plan drops the filter and the cached entries, so
     * the next step forces a visible reload. A new plan re-filters the cached entries locally.
     * While a load is running, only the fields change, and that load's setupResult applies the new
     * corps.
     */
    public void onEvent(FilterMealPlanEvent filterMealPlanEvent) {
        long t = System.currentTimeMillis();

        UserInfo userInfo = CardManager.getInstance(getContext()).getUserInfo();
        if (userInfo != null && userInfo.fetchIsPureIndividualUser()) {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.onEvent");
            return;
        }

        long getterStart = System.currentTimeMillis();
        MealPlanData mealPlanData = filterMealPlanEvent.mealPlanData;
        TraceLogger.log(getterStart,
            "com.lorrara.android.common.events.FilterMealPlanEvent.getGroupData")
            ;

        if (mealPlanData == null) {
            this.corps = null;
            if (BillUtils.isNotEmpty(this.allCalendarItems)) {
                this.allCalendarItems.clear();
            }
        } else {
            this.corps = mealPlanData.getCorps();
        }
        if (this.loading) {
            TraceLogger.log(t,
                "com.lorrara.android.home.CalendarItemListFragment.onEvent");
            return;
        } else if (BillUtils.isEmpty(this.allCalendarItems)) {
            load(true);
        } else {
            setupResult();
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }

    /**
     * For pure individual users the placeholder layout returns and pull-to-refresh is turned off.
     * For others, only an event for startDate's day triggers a silent forced reload.
     */
    public void onEvent(CalendarItemPageRefreshEvent calendarItemPageRefreshEvent) {
        long t = System.currentTimeMillis();

        UserInfo userInfo = CardManager.getInstance(getContext()).getUserInfo();
        if (userInfo != null && userInfo.fetchIsPureIndividualUser()) {
            this.individualUserLayout.setVisibility(View.VISIBLE);
            this.refreshLayout.setEnabled(false);
        } else {
            this.individualUserLayout.setVisibility(View.GONE);

            long getterStart = System.currentTimeMillis();
            Calendar calendar = calendarItemPageRefreshEvent.calendar;
            TimingReporter.report("com.lorrara.android.common.events.CalendarItemPageRefreshEvent.getCalendar", System.currentTimeMillis() - getterStart);
            if (DateFormatUtils.isSameDay(calendar.getTime(), this.startDate)) {
                loadCalendarItems(true, true, null);
            }
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }

    public void onEvent(DateChangedEvent dateChangedEvent) {
        long t = System.currentTimeMillis();

        Date time = Calendar.getInstance().getTime();
        // Past days are left alone; example: on a day X, a startDate of X or later reloads, while
        // X minus one does not.
        if (DateFormatUtils.isSameDay(time, this.startDate) || this.startDate.after(time)) {
            loadCalendarItems(true, true, null);
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }

    public void onEvent(OrderChangedEvent orderChangedEvent) {
        long t = System.currentTimeMillis();

        // subclasses of the event are delivered separately
        if (orderChangedEvent.getClass().getSimpleName().equals(OrderChangedEvent.class.getSimpleName())) {
            // Same path as OrderUpdateEvent and RefreshEvent: a null order is ignored and other
            // days are not reloaded.
            reloadCalendarItem(orderChangedEvent.getOrderModel());
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }

    public void onEvent(OrderUpdateEvent orderUpdateEvent) {
        long t = System.currentTimeMillis();

        reloadCalendarItem(orderUpdateEvent.getOrderModel());

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.onEvent", System.currentTimeMillis() - t);
    }

    public void onEvent(RefreshEvent refreshEvent) {
        long t = System.currentTimeMillis();

        reloadCalendarItem(refreshEvent.getOrderModel());

        TimingReporter.report("com.lorrara.android.home.CalendarItemListFragment.onEvent", System.currentTimeMillis() - t);
    }

    public void onEvent(DayRefreshEvent dayRefreshEvent) {
        long t = System.currentTimeMillis();

        // Only today's list is reloaded, silently and without forcing a refresh.
        if (DateFormatUtils.isToday(this.startDate)) {
            loadCalendarItems(false, true, null);
        }

        TraceLogger.log(t,
            "com.lorrara.android.home.CalendarItemListFragment.onEvent");
    }
}
