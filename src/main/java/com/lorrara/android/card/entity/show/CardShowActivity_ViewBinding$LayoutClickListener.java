/*
 * Click listener that CardShowActivity_ViewBinding attaches to the layout view.
 * DebouncingOnClickListener passes accepted clicks to doClick, which calls onLayoutClick on the
 * activity and reports the time taken to TimingReporter.
 */
package com.lorrara.android.card.entity.show;

import android.view.View;


import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import butterknife.internal.DebouncingOnClickListener;

public class CardShowActivity_ViewBinding$LayoutClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; the binding's unbind detaches this listener but leaves this
     * field as it is.
     */
    public final CardShowActivity target;

    public CardShowActivity_ViewBinding$LayoutClickListener(CardShowActivity_ViewBinding binding, CardShowActivity cardShowActivity) {
        long start_ml = System.currentTimeMillis();
        this.target = cardShowActivity;
        TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.show.CardShowActivity_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long start_ml = System.currentTimeMillis();
        this.target.onLayoutClick();
        TimingReporter.report("com.lorrara.android.card.entity.show.CardShowActivity_ViewBinding$1.doClick", System.currentTimeMillis() - start_ml);
    }
}
