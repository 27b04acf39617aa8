package com.lorrara.android.onetab;

import android.view.View;

import e.b.b_2;

import shared.timing.api.report.TimingReporter;
import shared.trace.outline.calls.TraceHelper;

/**
 * Forwards back-button clicks to the fragment's goBack. The binding argument is accepted but not
 * stored.
 */
public class BackClickListener extends b_2 {
    public final OneTabFragment fragment;

    public BackClickListener(OneTabFragment_ViewBinding binding, OneTabFragment target) {
        long start = System.currentTimeMillis();
        this.fragment = target;
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding$1.<init>");
    }

    // Click handler
    @Override
    public void a(View view) {
        long start = System.currentTimeMillis();
        this.fragment.goBack();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
