/*
 * Forwards taps on the back button to OneTabFragment.goBack and reports how long each call took.
 * OneTabFragment_ViewBinding installs it on the back view. Extending DebouncingOnClickListener
 * drops a second tap that arrives before the first is handled, so back is not triggered twice.
 */
package com.lorrara.android.onetab;

import android.view.View;


import perf.timing.method.report.TimingReporter;
import common.trace.method.helper.TraceHelper;
import butterknife.internal.DebouncingOnClickListener;

public class BackClickListener extends DebouncingOnClickListener {
    public final OneTabFragment fragment;

    public BackClickListener(OneTabFragment_ViewBinding binding, OneTabFragment target) {
        long start = System.currentTimeMillis();
        this.fragment = target;
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding$1.<init>");
    }

    // Click handler
    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.fragment.goBack();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
