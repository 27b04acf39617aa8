/*
 * Forwards taps on the search button to OneTabFragment.goSearch and reports how long each call
 * took. OneTabFragment_ViewBinding installs it on the search view. Extending
 * DebouncingOnClickListener drops a second tap that arrives before the first is handled, so the
 * search screen is not opened twice.
 */
package com.lorrara.android.onetab;

import android.view.View;


import perf.timing.method.report.TimingReporter;
import common.trace.method.helper.TraceHelper;
import butterknife.internal.DebouncingOnClickListener;

public class SearchClickListener extends DebouncingOnClickListener {
    public final OneTabFragment fragment;

    public SearchClickListener(OneTabFragment_ViewBinding binding, OneTabFragment target) {
        long start = System.currentTimeMillis();
        this.fragment = target;
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding$2.<init>");
    }

    // Click handler
    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.fragment.goSearch();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment_ViewBinding$2.doClick", System.currentTimeMillis() - start);
    }
}
