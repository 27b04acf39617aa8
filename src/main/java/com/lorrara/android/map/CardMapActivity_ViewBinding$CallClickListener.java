/*
 * Click handler for the call view of CardMapActivity. The debouncing base class passes each
 * accepted click to doClick, which calls onCallClick on the activity stored at construction.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$CallClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$CallClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$7.<init>");
        }

        @Override
        public void doClick(View view) {
            // The reported time is the wall-clock milliseconds spent inside onCallClick, taken
            // from this start value.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.onCallClick();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$7.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
