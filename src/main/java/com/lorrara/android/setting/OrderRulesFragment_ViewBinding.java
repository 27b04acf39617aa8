/*
 * Looks up three views under a source view, stores them into an OrderRulesFragment's fields, and
 * clears them again through ButterKnife's Unbinder interface. unbind may run only once per
 * binding: the first call drops the target reference, and a second call finds it null and throws.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class OrderRulesFragment_ViewBinding implements Unbinder {
    public OrderRulesFragment target;

    public OrderRulesFragment_ViewBinding(OrderRulesFragment target, View source) {
        long startTimeInMs = System.currentTimeMillis();
        this.target = target;

        // Each lookup throws if the id is missing under source, and castView throws if the view is
        // not the expected type, so a failure midway leaves the earlier fields set and no binding
        // object to unbind them.
        target.ruleList = Utils.castView(Utils.findRequiredView(source, R.id.rule_list, "field 'ruleList'"), R.id.rule_list, "field 'ruleList'", RecyclerView.class);
        target.networkErrorViewStub = Utils.castView(Utils.findRequiredView(source, R.id.networkError, "field 'networkErrorViewStub'"), R.id.networkError, "field 'networkErrorViewStub'", ViewStub.class);
        target.loadViewStub = Utils.castView(Utils.findRequiredView(source, R.id.load, "field 'loadViewStub'"), R.id.load, "field 'loadViewStub'", ViewStub.class);
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.OrderRulesFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTimeInMs = System.currentTimeMillis();
        OrderRulesFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.OrderRulesFragment_ViewBinding.unbind");
            throw exception;
        }
        this.target = null;

        target.ruleList = null;
        target.networkErrorViewStub = null;
        target.loadViewStub = null;
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.OrderRulesFragment_ViewBinding.unbind");
    }
}
