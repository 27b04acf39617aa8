/*
 * Click handler for the cover view of CardMapActivity. Butter Knife's debouncing base class routes
 * each accepted click to doClick, which calls onCoverClick on the activity captured at
 * construction.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$CoverClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$CoverClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$5.<init>");
        }

        @Override
        public void doClick(View view) {
            // Timing starts here and ends after onCoverClick returns, so the report covers that
            // call alone.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.onCoverClick();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$5.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
