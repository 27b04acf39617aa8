/*
 * Click handler for the navigation view of CardMapActivity. The debouncing base class passes each
 * accepted click to doClick, which calls onNavClick on the activity kept since construction.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$NavClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$NavClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$6.<init>");
        }

        @Override
        public void doClick(View view) {
            // The reported duration is measured from this point to just after onNavClick returns.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.onNavClick();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$6.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
