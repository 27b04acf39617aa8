/*
 * Click handler for the back button of CardMapActivity. Butter Knife's debouncing base class hands
 * each accepted click to doClick, which calls goBack on the activity stored at construction.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$BackClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$1.<init>");
        }

        @Override
        public void doClick(View view) {
            // The reported duration spans only the goBack call, measured from the start time taken
            // here.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.goBack();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
