/*
 * Loads two reminder settings, shows each as an MESwitch, and opens the order reminder list on
 * request. enterPage sets the title and calls loadList. loadList builds one request for the card
 * reminder setting and one through ClosetReminderChain, zips them into a Pair and subscribes. On
 * success the pair's first value binds paySwitch, its second binds closetSwitch, and the content
 * layout is shown. On failure a toast or the network error view appears, and tapping that view
 * runs loadList again.
 */
package com.lorrara.android.message;

import com.lorrara.android.R;

import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.common.views.MESwitch;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import perf.trace.method.log.TraceLogger;
import app.ui5.PopupComposablesKt;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.MealReadyReminder;
import com.lorrara.android.common.beans.CardReminder;
import app.model.TargetEvent;
import com.lorrara.android.common.utils.LogUtils;
import app.di.AccountSession;
import app.dispatch2.ApiException;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ClosetReminderChain;
import shared.app.main.message.CloseSwitchListener;
import reminder.ReminderListFragment;
import shared.app.main.message.PaySwitchListener;

import java.util.Objects;

public class PushSettingsFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields from the ids in R; netErrorView is null-checked before each
     * use, while the other fields are used directly.
     */
    @BindView(R.id.closet_reminder_switch)
    public MESwitch closetSwitch;
    @BindView(R.id.pay_reminder_switch)
    public MESwitch paySwitch;
    @BindView(R.id.order_meal_reminder_layout)
    public View orderMealReminderView;
    @BindView(R.id.reminder_content_layout)
    public View contentLayout;
    @BindView(R.id.net_error_layout)
    public View netErrorView;

    public PushSettingsFragment() {
        super();
        long startMillis = System.currentTimeMillis();
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.PushSettingsFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.message.PushSettingsFragment.getContentViewId");
        return 2131558537;
    }

    @Override
    public void enterPage() {
        long startMillis = System.currentTimeMillis();
        // Passing false shows the loading dialog first, the same as a retry through onErrorClick.
        this.setTitle(2131821049);
        this.loadList(false);
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.PushSettingsFragment.enterPage");
    }

    @OnClick
    public void onErrorClick() {
        long startMillis = System.currentTimeMillis();
        this.loadList(false);
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment.onErrorClick", System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2OrderMealReminder() {
        long startMillis = System.currentTimeMillis();
        long newInstanceStartMillis = System.currentTimeMillis();
        // The new fragment is wrapped in a TargetEvent and handed to the base fragment's
        // postEvent; this fragment keeps no reference to it.
        ReminderListFragment fragment = new ReminderListFragment();
        TraceLogger.logSince(newInstanceStartMillis, "com.lorrara.android.message.OrderMealRemindFragment$Companion.newInstance");
        this.postEvent(new TargetEvent(fragment));
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment.go2OrderMealReminder", System.currentTimeMillis() - startMillis);
    }

    public void loadList(boolean ignoreProgress) {
        long startMillis = System.currentTimeMillis();
        // Passing true skips the loading dialog; both result paths still call
        // dismissLoadingDialog.
        if (!ignoreProgress) {
            this.showLoadingDialog();
        }

        long loadStartMillis = System.currentTimeMillis();
        // The session's device id goes into the card reminder request, and the session itself goes
        // to ClosetReminderChain.fetch.
        AccountSession cardManager = AccountSession.getInstance(this.getContext());
        String deviceId = cardManager.getDeviceId();
        int flag = ClosetReminderChain.value;
        long showStartMillis = System.currentTimeMillis();
        // Requests the "/cardreminders/show" path; this Single's success value must be a
        // CardReminder for the cast in onSuccess.
        Single reminder = PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(7), "/cardreminders/show", new com.google.gson.internal.f_2(deviceId, 2));
        TimingReporter.report("com.lorrara.android.common.api.requests.CardReminderObject.show", System.currentTimeMillis() - showStartMillis);
        // Single.zip emits one Pair only when both Singles succeed; if either fails, onError gets
        // that error and the other is disposed.
        Single zipped = Single.zip(reminder, ClosetReminderChain.fetch(cardManager), Pair::new);
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment.loadList", System.currentTimeMillis() - loadStartMillis);

        zipped.subscribe(new SingleObserver() {
            {
                long initStartMillis = System.currentTimeMillis();
                TraceLogger.logSince(initStartMillis, "com.lorrara.android.message.PushSettingsFragment$1.<init>");
            }

            @Override
            public void onSubscribe(Disposable d) {
                long startMillis = System.currentTimeMillis();
                // Adding the Disposable to the fragment's composite disposable lets the fragment
                // cancel the request while it is in flight.
                PushSettingsFragment.this.getCompositeDisposable().add(d);
                TimingReporter.report("com.lorrara.android.message.PushSettingsFragment$1.onSubscribe", System.currentTimeMillis() - startMillis);
            }

            @Override
            public void onSuccess(Object result) {
                long startMillis = System.currentTimeMillis();
                // first is the card reminder result and second the ClosetReminderChain result, in
                // the order they were passed to Single.zip.
                Pair paySettingCloseReminderPair = (Pair) result;
                long successStartMillis = System.currentTimeMillis();
                PushSettingsFragment.this.dismissLoadingDialog();
                CardReminder paySetting = (CardReminder) paySettingCloseReminderPair.first;
                MealReadyReminder closeReminder = (MealReadyReminder) paySettingCloseReminderPair.second;
                PushSettingsFragment fragment = PushSettingsFragment.this;
                Objects.requireNonNull(fragment);
                long hideStartMillis = System.currentTimeMillis();
                // Hides an error view left over from an earlier failed load before the content is
                // shown.
                if (fragment.netErrorView != null) {
                    fragment.netErrorView.setVisibility(View.GONE);
                }
                TraceLogger.logSince(hideStartMillis, "com.lorrara.android.message.PushSettingsFragment.hideNetworkErrorView");
                // Each switch gets two string resources, its current enabled state and a new
                // listener holding this observer and the setting it edits.
                PushSettingsFragment.this.paySwitch.bindRes(2131820693, 2131820695, paySetting.isEnabled(), new PaySwitchListener(this, paySetting));
                PushSettingsFragment.this.closetSwitch.bindRes(2131820728, 2131820729, closeReminder.isEnabled(), new CloseSwitchListener(this, closeReminder));
                PushSettingsFragment.this.contentLayout.setVisibility(View.VISIBLE);
                TimingReporter.report("com.lorrara.android.message.PushSettingsFragment$1.onSuccess", System.currentTimeMillis() - successStartMillis);
                TimingReporter.report("com.lorrara.android.message.PushSettingsFragment$1.onSuccess", System.currentTimeMillis() - startMillis);
            }

            @Override
            public void onError(Throwable e) {
                long startMillis = System.currentTimeMillis();
                PushSettingsFragment fragment = PushSettingsFragment.this;
                Objects.requireNonNull(fragment);
                long handleStartMillis = System.currentTimeMillis();
                fragment.dismissLoadingDialog();
                // There are three outcomes. DEVICE_NOT_FOUND shows the error view and changes the
                // request device id. Any other ApiException shows its errorDescription as a toast
                // and leaves the page as it is. Any other Throwable shows the error view.
                if (e instanceof ApiException) {
                    ApiException apiError = (ApiException) e;
                    String code = apiError.getCode();
                    if ("DEVICE_NOT_FOUND".equals(code)) {
                        fragment.showNetworkErrorView();
                        // setDeviceId gets "fake_" followed by the session's device id; the
                        // session's own id is not changed here.
                        LorraraRequest.setDeviceId("fake_" + AccountSession.getInstance(fragment.getContext()).getDeviceId());
                        LogUtils.log(fragment.getClass().getName() + " page " + code);
                    } else {
                        String message = apiError.errorDescription;
                        fragment.showToast(message);
                    }
                } else {
                    fragment.showNetworkErrorView();
                }
                TraceLogger.logSinceBoth(handleStartMillis, "com.lorrara.android.message.PushSettingsFragment.handleError",
                        startMillis, "com.lorrara.android.message.PushSettingsFragment$1.onError");
            }
        });
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment.loadList", System.currentTimeMillis() - startMillis);
    }

    public void showNetworkErrorView() {
        long startMillis = System.currentTimeMillis();
        // netErrorView is null-checked, while contentLayout is passed to
        // TraceLogger.setVisibilityAndLogSince with View.GONE and the start time.
        if (this.netErrorView != null) {
            this.netErrorView.setVisibility(View.VISIBLE);
        }

        TraceLogger.setVisibilityAndLogSince(this.contentLayout, View.GONE, startMillis, "com.lorrara.android.message.PushSettingsFragment.showNetworkErrorView");
    }
}
