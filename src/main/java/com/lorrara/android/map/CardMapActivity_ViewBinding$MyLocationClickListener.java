/*
 * Click handler for the my-location button of CardMapActivity. The debouncing base class hands
 * each accepted click to doClick, which calls locationMy on the activity stored when the listener
 * is built.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$MyLocationClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$MyLocationClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$3.<init>");
        }

        @Override
        public void doClick(View view) {
            // The start time is used to report how many milliseconds locationMy took.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.locationMy();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$3.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
