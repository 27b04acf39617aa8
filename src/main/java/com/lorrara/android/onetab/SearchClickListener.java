package com.lorrara.android.onetab;

import android.view.View;

import e.b.b_2;

import shared.timing.api.report.TimingReporter;
import shared.trace.outline.calls.TraceHelper;

/**
 * Forwards search-button clicks to the fragment's goSearch. The binding argument is accepted but
 * not stored.
 */
public class SearchClickListener extends b_2 {
    public final OneTabFragment fragment;

    public SearchClickListener(OneTabFragment_ViewBinding binding, OneTabFragment target) {
        long start = System.currentTimeMillis();
        this.fragment = target;
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding$2.<init>");
    }

    // Click handler
    @Override
    public void a(View view) {
        long start = System.currentTimeMillis();
        this.fragment.goSearch();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment_ViewBinding$2.doClick", System.currentTimeMillis() - start);
    }
}
