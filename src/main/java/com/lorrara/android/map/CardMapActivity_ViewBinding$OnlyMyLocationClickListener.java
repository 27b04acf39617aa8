/*
 * Click handler for the second location button of CardMapActivity. Each accepted click reaches
 * doClick through the debouncing base class and calls locationMy, the same activity method the
 * my-location listener uses.
 */
package com.lorrara.android.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

    public class CardMapActivity_ViewBinding$OnlyMyLocationClickListener extends DebouncingOnClickListener {
        public final CardMapActivity val$target;

        public CardMapActivity_ViewBinding$OnlyMyLocationClickListener(CardMapActivity_ViewBinding binding, CardMapActivity cardMapActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target = cardMapActivity;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding$4.<init>");
        }

        @Override
        public void doClick(View view) {
            // Timing here covers only the locationMy call and is reported under this listener's
            // own label.
            long currentTimeMillis = System.currentTimeMillis();
            this.val$target.locationMy();
            TimingReporter.report("com.lorrara.android.map.CardMapActivity_ViewBinding$4.doClick", System.currentTimeMillis() - currentTimeMillis);
        }
    }
