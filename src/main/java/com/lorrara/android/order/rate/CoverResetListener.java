/*
 * Waits for the end of the bottom bar's slide-out animator that OrderRatingFragment.hideBottomBar
 * starts, then sets the fragment's cover view top margin to zero in a single step rather than
 * animating it.
 */
package com.lorrara.android.order.rate;

import android.animation.Animator;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import android.animation.AnimatorListenerAdapter;

public class CoverResetListener extends AnimatorListenerAdapter {
    public final OrderRatingFragment fragment;

    public CoverResetListener(OrderRatingFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment$4.<init>");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        long currentTimeMillis = System.currentTimeMillis();
        long accessStartTime = System.currentTimeMillis();
        // Fraction 0 gives a top margin of bottomBarHeight × 0 = 0, so the cover ends flush at its
        // container's top whatever offset it had before.
        fragment.setCoverViewMargins(0);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.access$900",
                System.currentTimeMillis() - accessStartTime);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment$4.onAnimationEnd",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
