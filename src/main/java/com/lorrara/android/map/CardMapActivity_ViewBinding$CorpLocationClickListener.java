/*
 * Click handler for the corporate-location button of CardMapActivity. The debouncing base class
 * forwards each accepted click to doClick, which calls locationCorp on the activity fixed at
 * construction.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$CorpLocationClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$CorpLocationClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$2.<init>");
        }

        @Override
        public void doClick(View view) {
            // The reported figure is the difference between this start time and the time after
            // locationCorp returns.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.locationCorp();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$2.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
