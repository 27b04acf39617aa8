/*
 * A home tab screen that shows a week calendar strip over a pager child, sends calendar taps to
 * ordering or order-detail screens, and keeps a saved meal-plan filter in line with the account's
 * entrance data. After arguments are read in onViewCreated, initView wires the scan button, the
 * calendar listener, the pager child and the left button. Each onResume first realigns the
 * calendar with today and then calls getMealPlanFilter. That call fetches a MealPlanEntrance and
 * compares it with selectedMealPlan and with the filter saved in CardManager, and then opens a
 * dialog, validates the saved filter, or just sets the title. Accepted filter changes go through
 * saveSelectAndPostEvent, which sets the title, persists the filter and broadcasts it.
 */
package com.lorrara.android.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.CardManager;
import com.lorrara.android.common.api.requests.AccountObject;
import com.lorrara.android.common.dialog.MealPlanFilterDialog;
import com.lorrara.android.common.events.CalendarItemClickEvent;
import com.lorrara.android.common.events.CalendarListDateEvent;
import com.lorrara.android.common.events.FilterMealPlanEvent;
import com.lorrara.android.common.events.MealPlanRefreshEvent;
import com.lorrara.android.common.model.CalendarItem;
import com.lorrara.android.common.model.Corp2;
import com.lorrara.android.common.model.CorpGroup;
import com.lorrara.android.common.model.MealPlanData;
import com.lorrara.android.common.model.MealPlanEntrance;
import com.lorrara.android.common.model.OrderModel;
import com.lorrara.android.common.utils.DataUtils;
import com.lorrara.android.common.utils.DialogUtils;
import com.lorrara.android.common.utils.StatsUtils;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.common.views.MECalendarWeekView;
import com.lorrara.android.onetab.OneTabActivity;
import com.lorrara.android.order.OrderDetailActivity;
import com.lorrara.android.utils.ImageUtil;
import com.methodtrace.android.core.TimingReporter;
import com.shared.android.base.utils.BillUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

/**
 * Nearly every method here notes the current time on entry and passes the elapsed milliseconds to
 * TimingReporter under a fixed string key, so the timing lines can be ignored when reading the
 * logic.
 */
public class PickDateAndUserTabFragment extends BaseFragment {

    /**
     * Position in a filter's corp list whose name becomes the title when setupTitle handles a
     * filter of type ordinal 1.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the arguments in onViewCreated and handed to the pager child once in fillList,
     * which then resets it to false.
     */
    public boolean isFromPush;

    @BindView
    public FrameLayout calendarLayout;

    @BindView
    public MECalendarWeekView calendarWeekView;

    @BindView
    public View mainView;

    /**
     * Set together with targetDate only when the screen opens from a push, otherwise both stay
     * null and are passed to CalendarPagerFragment.newInstance as null.
     */
    public String openingTimeUniqueId;
    public String targetDate;
    /**
     * Last entrance delivered to onSuccess. It starts null, and the next response is compared to
     * it with equals so that an unchanged entrance with groups skips the dialog and check work.
     */
    public MealPlanEntrance selectedMealPlan;
    /**
     * Created by showMealPlanFilterDialog and reused while it is still showing. It is cancelled by
     * onDestroyView and setupDataChange.
     */
    public MealPlanFilterDialog filterDialog;
    /**
     * Stays 0 until the first onPause, so the first onResume always takes the short-pause branch.
     */
    public long lastPauseTime;
    /**
     * Only refreshed on the over-an-hour resume path and then used to ask the week view whether it
     * already shows today.
     */
    public Calendar today = Calendar.getInstance();
    @BindView
    public ImageView rightBtn;

    public PickDateAndUserTabFragment() {
        long begin = System.currentTimeMillis();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.<init>", System.currentTimeMillis() - begin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long begin = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initData cannot rely on the bound views.
        initData();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onCreate", System.currentTimeMillis() - begin);
    }

    @Override
    public void onDestroyView() {
        long begin = System.currentTimeMillis();
        super.onDestroyView();
        // Closes an open filter dialog so it does not stay on screen after the fragment's view is
        // gone.
        cancelFilterDialog();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onDestroyView", System.currentTimeMillis() - begin);
    }

    /**
     * A null calendar item is ignored. Only status "ORDER" opens the order detail screen, and
     * every other item opens the dish list. For example, an "AVAILABLE" item goes to the dish list
     * whether or not isOnlyDish is set.
     */
    public void onEvent(CalendarItemClickEvent event) {
        long begin = System.currentTimeMillis();
        CalendarItem calendarItem = event.getCalendarItem();
        if (calendarItem != null) {
            boolean isOnlyDish = event.isOnlyDish();
            long start = System.currentTimeMillis();
            if (isOnlyDish && "AVAILABLE".equals(calendarItem.getStatus())) {
                openDishListFragment(calendarItem);
            } else if ("ORDER".equals(calendarItem.getStatus())) {
                openCorpOrderUserFragment(calendarItem);
            } else {
                openDishListFragment(calendarItem);
            }
            TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onCalendarItemListItemSelected", System.currentTimeMillis() - start);
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onEvent", System.currentTimeMillis() - begin);
    }

    @Override
    public void onPause() {
        long begin = System.currentTimeMillis();
        super.onPause();
        // Stored so that onResume can measure how long the screen was away.
        lastPauseTime = System.currentTimeMillis();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onPause", System.currentTimeMillis() - begin);
    }

    @Override
    public void onResume() {
        long begin = System.currentTimeMillis();
        super.onResume();
        // 超过一个小时刷新，跨天刷新
        long start  = System.currentTimeMillis();
        long now  = System.currentTimeMillis();
        boolean dayPassed = false;
        // 60 * 60 * 1000 = 3,600,000 ms, one hour. A pause from 10:00 to 11:30 is 5,400,000 ms, so
        // today is recomputed and the week view jumps to it only if it is not already showing
        // today. A pause from 10:00 to 10:20 takes the else branch instead.
        if (lastPauseTime != 0 && (now - lastPauseTime) > 60 * 60 * 1000) {
            if (calendarWeekView != null) {
                today = Calendar.getInstance();
                if (!calendarWeekView.isToday(today)) {
                    calendarWeekView.go2Today();
                }
            }
        } else {
            long checkStart = System.currentTimeMillis();
            // The short-pause path lets goToToday decide whether the day changed. Its result is
            // only logged, and the flag also stays false when the view is null.
            dayPassed = calendarWeekView != null && calendarWeekView.goToToday();
            TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.checkDayPassed", System.currentTimeMillis() - checkStart);
            StatsUtils.log("dayPassed=" + dayPassed);
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.checkPauseTime", System.currentTimeMillis() - start);
        // Runs after both branches, so every resume refetches the entrance and re-evaluates the
        // filter.
        getMealPlanFilter();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onResume", System.currentTimeMillis() - begin);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long begin = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null when the fragment was created without a bundle, and that
        // would throw a NullPointerException here. Callers must therefore always supply arguments.
        isFromPush = getArguments().getBoolean("is_from_push");
        if (isFromPush) {
            targetDate = getArguments().getString("targetDate");
            openingTimeUniqueId = getArguments().getString("openingTimeUniqueId");
        }
        // Must follow the argument reads because fillList passes isFromPush, targetDate and
        // openingTimeUniqueId to the pager child.
        initView();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onViewCreated", System.currentTimeMillis() - begin);
    }

    @Override
    public int getContentViewId() {
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.getContentViewId", System.currentTimeMillis() - System.currentTimeMillis());
        return 2131558536;
    }

    private void initView() {
        long begin = System.currentTimeMillis();
        BillUtils.initPageState();
        // 扫一扫
        long start= System.currentTimeMillis();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(2131231050);
        // The listener keeps a reference to this fragment.
        BillUtils.setClickListener(rightBtn, new ScanPayClickListener(this));
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.setupScanPay", System.currentTimeMillis() - start);

        start = System.currentTimeMillis();
        // The week view reports its events through a handler that holds this fragment.
        calendarWeekView.setCalendarEventListener(new CalendarEventHandler(this));
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.initMECalendarView", System.currentTimeMillis() - start);
        // Places the pager child into calendarLayout, using that layout's id as the container.
        fillList();

        FlavorUtilsKt.handle(mainView);

        setupLeftBtn();

        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.initView", System.currentTimeMillis() - begin);
    }

    /**
     * The left button starts hidden. onSuccess shows it only when the entrance contains corp
     * groups, and its click goes to LeftButtonClickListener.
     */
    private void setupLeftBtn() {
        final ImageView btn = getLeftBtn();
        btn.setVisibility(View.GONE);
        btn.setImageBitmap(ImageUtil.getBitmap(2131230937, btn.getContext()));
        btn.setOnClickListener(new LeftButtonClickListener(this));
    }

    private void fillList() {
        long begin = System.currentTimeMillis();
        addChild(calendarLayout.getId(), CalendarPagerFragment.newInstance(isFromPush,
                targetDate, openingTimeUniqueId), true);
        // Cleared so that a later fillList does not replay the push target date and id.
        isFromPush = false;
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.fillList", System.currentTimeMillis() - begin);
    }

    // 取消弹窗
    public final void cancelFilterDialog() {
        long begin = System.currentTimeMillis();
        if(null != filterDialog && filterDialog.isShowing()) {
            filterDialog.cancel();
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.ensureDialogCancel", System.currentTimeMillis() - begin);
    }

    /**
     * Fetches the account's meal-plan entrance asynchronously. The subscription joins the
     * fragment's composite disposable. onError does nothing beyond timing, so a failed fetch
     * leaves the title, dialog and selectedMealPlan unchanged.
     */
    public final void getMealPlanFilter() {
        long begin = System.currentTimeMillis();
        AccountObject.getEntrance().subscribe(new SingleObserver<MealPlanEntrance>() {

            {
                long begin = System.currentTimeMillis();
                TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment$2.<init>", System.currentTimeMillis() - begin);
            }

            @Override
            public void onError(Throwable e) {
                long begin = System.currentTimeMillis();
                TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment$2.onError", System.currentTimeMillis() - begin);
            }

            @Override
            public void onSubscribe(Disposable d) {
                long begin = System.currentTimeMillis();
                // Registered with the fragment's composite disposable so the pending request can
                // be disposed together with the fragment's other subscriptions.
                getCompositeDisposable().add(d);
                TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment$2.onSubscribe", System.currentTimeMillis() - begin);
            }

            @Override
            public void onSuccess(MealPlanEntrance mealPlanEntrance) {
                long begin = System.currentTimeMillis();
                boolean hasGroups = BillUtils.hasCorpGroups(mealPlanEntrance.getCorpGroupList());
                ViewUtils.setViewsVisible(hasGroups, getLeftBtn());
                MealPlanData saved = CardManager.getInstance(getContext()).getSavedMealPlanFilter();
                // Cases handled below. With groups and a changed entrance but no saved filter, a
                // new filter dialog opens. With groups, a change and a saved filter, any showing
                // dialog is updated and the saved filter is checked. With groups and no change,
                // nothing happens. With no groups and a saved filter, a showing dialog is updated,
                // or otherwise the group-empty dialog appears. With neither, the default title is
                // set.
                if (hasGroups) {
                    MealPlanEntrance ours = selectedMealPlan;
                    if (!mealPlanEntrance.equals(ours)) {
                        if (saved == null) {
                            showMealPlanFilterDialog(PickDateAndUserTabFragment.this, mealPlanEntrance, true);
                        } else {
                            if (getFilterDialog(PickDateAndUserTabFragment.this) != null
                                    && getFilterDialog(PickDateAndUserTabFragment.this).isShowing()) {
                                getFilterDialog(PickDateAndUserTabFragment.this).setMealPlanEntrance(mealPlanEntrance);
                            }
                            checkData(saved, mealPlanEntrance);
                        }
                    }
                } else if (saved != null) {
                    if (getFilterDialog(PickDateAndUserTabFragment.this) != null
                            && getFilterDialog(PickDateAndUserTabFragment.this).isShowing()) {
                        getFilterDialog(PickDateAndUserTabFragment.this).setMealPlanEntrance(mealPlanEntrance);
                    } else {
                        showMealPlanGroupEmptyDialog(PickDateAndUserTabFragment.this);
                    }
                } else {
                    setupTitle(null);
                }
                // Assigned after the comparison in every branch, so the next fetch is compared
                // against this response.
                selectedMealPlan = mealPlanEntrance;
                TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment$2.onSuccess", System.currentTimeMillis() - begin);
            }


        });
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.getMealPlanFilter", System.currentTimeMillis() - begin);
    }

    /**
     * Dispatches on the saved filter's type ordinal. For 0 and 1 the saved filter is checked
     * against the groups. For 3 it is compared with the entrance's other-corp list. Any other
     * ordinal, such as 2, only refreshes the title.
     */
    private void checkData(MealPlanData selected, MealPlanEntrance entrance) {
        long begin = System.currentTimeMillis();
        MealPlanData.Type type = selected.getType();
        List<CorpGroup> corpGroupList = entrance.getCorpGroupList();
        int ordinal = type.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            // true when the saved filter no longer matches any group
            if (DataUtils.checkGroupData(corpGroupList, selected)) {
                setupDataChange(entrance);
            } else {
                setupTitle(selected);
            }
        } else if (ordinal != 3) {
            setupTitle(selected);
        } else if (BillUtils.isSameList(selected.getCorps(), entrance.getOtherCorpList())) {
            setupTitle(selected);
        } else {
            selected.setCorps(entrance.getOtherCorpList());
            saveSelectAndPostEvent(selected);
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.checkData", System.currentTimeMillis() - begin);
    }

    /**
     * Cancels any filter dialog first so two dialogs do not overlap. It then resets the saved
     * filter to MealPlanData.buildAll() and broadcasts it, and finally shows the change dialog,
     * whose callback keeps the new entrance.
     */
    private void setupDataChange(MealPlanEntrance entrance) {
        long begin = System.currentTimeMillis();
        cancelFilterDialog();
        saveSelectAndPostEvent(MealPlanData.buildAll());
        DialogUtils.showMealPlanFilterChangeDialog(getActivity(), new MealPlanChangeCallback(this, entrance));
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.setupDataChange", System.currentTimeMillis() - begin);
    }

    /**
     * A null filter and any unmatched type ordinal get the same fixed title resource. Ordinals 0
     * and 3 use the filter's own title. Ordinal 1 uses the name of the corp at DEFAULT_INDEX,
     * falling back to the fixed resource when the list is empty or that entry is null.
     */
    public final void setupTitle(MealPlanData selected) {
        long begin = System.currentTimeMillis();
        if (null == selected ) {
            setTitle(2131820980);
            TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.setupTitle", System.currentTimeMillis() - begin);
            return;
        }
        switch (selected.getType().ordinal()) {
            case 0:
                setTitle(selected.getTitle());
                break;

            case 1:
                final List<Corp2> corps = selected.getCorps();
                if (!BillUtils.isEmpty(corps) && corps.get(DEFAULT_INDEX) != null) {
                    setTitle(corps.get(DEFAULT_INDEX).getName());
                } else {
                    setTitle(2131820980);
                }
                break;

            case 3:
                setTitle(selected.getTitle());
                break;

            default:
                setTitle(2131820980);
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.setupTitle", System.currentTimeMillis() - begin);
    }

    public final void openDishListFragment(CalendarItem item) {
        long begin = System.currentTimeMillis();
        // The calendar item is wrapped in an OrderModel before OneTabActivity is started from the
        // host activity.
        OneTabActivity.start(getActivity(), new OrderModel(item), false);
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.openDishListFragment", System.currentTimeMillis() - begin);
    }

    private void openCorpOrderUserFragment(CalendarItem item) {
        long begin = System.currentTimeMillis();
        Context context = getActivity();
        OrderDetailActivity.startThisActivityFromCalendar(context, item);
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.openCorpOrderUserFragment", System.currentTimeMillis() - begin);
    }

    /**
     * Runs the same fetch and compare flow as onResume whenever a refresh event arrives.
     */
    public void onEvent(MealPlanRefreshEvent event) {
        long begin = System.currentTimeMillis();
        getMealPlanFilter();
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onEvent", System.currentTimeMillis() - begin);
    }

    /**
     * Moves the week view to the date carried by the event, and skips the move while the view is
     * not bound.
     */
    public void onEvent(CalendarListDateEvent event) {
        long begin= System.currentTimeMillis();
        if (calendarWeekView != null) {
            Calendar calendar = event.getCalendar();
            calendarWeekView.notifyDateChanged(calendar);
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.onEvent", System.currentTimeMillis() - begin);
    }

    /**
     * Reuses a dialog that is already showing by swapping its entrance, so a second dialog is
     * never stacked. Otherwise it builds and shows a new one. isNew only reaches the cancel
     * listener.
     */
    public static void showMealPlanFilterDialog(PickDateAndUserTabFragment fragment, MealPlanEntrance entrance, boolean isNew) {
        long begin = System.currentTimeMillis();
        long start = System.currentTimeMillis();
        if (fragment.filterDialog != null && fragment.filterDialog.isShowing()) {
            fragment.filterDialog.setMealPlanEntrance(entrance);
        } else {
            fragment.filterDialog = new MealPlanFilterDialog.Builder(fragment.getActivity())
                    .setMealPlanEntrance(entrance)
                    .setFilterCallback(new FilterCallback(fragment))
                    .setOnCancelListener(new FilterCancelListener(fragment, isNew))
                    .show();
        }
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.showMealPlanFilterDialog", System.currentTimeMillis() - start);
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.access$100", System.currentTimeMillis() - begin);
    }

    /**
     * Returns the field as it is, possibly null. onSuccess calls it again for each check, so it
     * always reads the current dialog.
     */
    public static MealPlanFilterDialog getFilterDialog(PickDateAndUserTabFragment fragment) {
        long begin = System.currentTimeMillis();
        MealPlanFilterDialog dialog = fragment.filterDialog;
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.access$400", System.currentTimeMillis() - begin);
        return dialog;
    }

    public static void showMealPlanGroupEmptyDialog(PickDateAndUserTabFragment fragment) {
        long begin = System.currentTimeMillis();
        long start = System.currentTimeMillis();
        // The callback holds the fragment so the dialog's choice can act on this screen.
        DialogUtils.showMealPlanGroupEmptyDialog(fragment.getActivity(), new EmptyGroupDialogCallback(fragment));
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.showMealPlanGroupEmptyDialog", System.currentTimeMillis() - start);
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.access$600", System.currentTimeMillis() - begin);
    }

    public static void saveSelectedFilter(PickDateAndUserTabFragment fragment, MealPlanData filter) {
        long begin = System.currentTimeMillis();
        // Static entry point that delegates to the instance method, for code that holds only a
        // fragment reference.
        fragment.saveSelectAndPostEvent(filter);
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.access$800", System.currentTimeMillis() - begin);
    }

    /**
     * Sets the title first, then persists the filter so the next getMealPlanFilter reads it as the
     * saved filter, and then posts a FilterMealPlanEvent so subscribers apply the same filter.
     */
    public final void saveSelectAndPostEvent(MealPlanData mealPlanData) {
        long begin = System.currentTimeMillis();
        setupTitle(mealPlanData);
        CardManager.getInstance(getContext()).saveMealPlanFilter(mealPlanData);
        post(new FilterMealPlanEvent(mealPlanData));
        TimingReporter.record("com.lorrara.android.home.PickDateAndUserTabFragment.saveSelectAndPostEvent", System.currentTimeMillis() - begin);
    }

}
