/*
 * Connects a PushSettingsFragment to the views of its layout and later disconnects them. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It also
 * attaches click listeners to the network-error and order-meal layouts that call back into the
 * fragment. unbind reverses this by nulling the fragment's fields and removing both listeners, and
 * it may run only once per binding.
 */
package com.lorrara.android.message;

import android.view.View;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.MESwitch;

import butterknife.internal.Utils;

import perf.timing.method.report.TimingReporter;

import perf.trace.method.log.TraceLogger;

public class PushSettingsFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the listener it set; the order-meal view below is kept for the
     * same reason.
     */
    public View netErrorClickView;
    public PushSettingsFragment target;
    public View orderMealReminderClickView;

    public PushSettingsFragment_ViewBinding(final PushSettingsFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        // The description names the field and method this view feeds, and it is what gets reported
        // if the id is missing from source.
        View netErrorLayout = Utils.findRequiredView(source, R.id.net_error_layout, "field 'netErrorView' and method 'onErrorClick'");
        target.netErrorView = netErrorLayout;
        this.netErrorClickView = netErrorLayout;
        netErrorLayout.setOnClickListener(new PushSettingsFragment_ViewBinding$NetErrorClickListener(this, target));
        // castView checks that the found view is an MESwitch before it is stored in the fragment.
        target.paySwitch = Utils.castView(Utils.findRequiredView(source, R.id.pay_reminder_switch, "field 'paySwitch'"), R.id.pay_reminder_switch, "field 'paySwitch'", MESwitch.class);
        target.closetSwitch = Utils.castView(Utils.findRequiredView(source, R.id.closet_reminder_switch, "field 'closetSwitch'"), R.id.closet_reminder_switch, "field 'closetSwitch'", MESwitch.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.reminder_content_layout, "field 'contentLayout'");
        View orderMealLayout = Utils.findRequiredView(source, R.id.order_meal_reminder_layout, "field 'orderMealReminderView' and method 'go2OrderMealReminder'");
        target.orderMealReminderView = orderMealLayout;
        this.orderMealReminderClickView = orderMealLayout;
        orderMealLayout.setOnClickListener(new PushSettingsFragment_ViewBinding$OrderMealClickListener(this, target));
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment_ViewBinding.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        PushSettingsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws after its trace is
        // logged.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(start, "com.lorrara.android.message.PushSettingsFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        this.target = null;
        target.netErrorView = null;
        target.paySwitch = null;
        target.closetSwitch = null;
        target.contentLayout = null;
        target.orderMealReminderView = null;
        // Removing the listeners drops their reference to the fragment, which nulling the fields
        // alone would not do.
        this.netErrorClickView.setOnClickListener(null);
        this.netErrorClickView = null;
        this.orderMealReminderClickView.setOnClickListener(null);
        this.orderMealReminderClickView = null;
        TraceLogger.end(start, "com.lorrara.android.message.PushSettingsFragment_ViewBinding.unbind");
    }
}
