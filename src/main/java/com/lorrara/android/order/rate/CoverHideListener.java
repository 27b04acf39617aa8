/*
 * Starts a follow-up animation once the animator it listens to has ended.
 * OrderRatingFragment.showBottomBar attaches it to the bar's slide-in animator. When that ends, it
 * starts a second 300 ms animator from 0 to -1 and hands each frame to a CoverUpdateListener built
 * on the same fragment, so the two animations play one after the other.
 */
package com.lorrara.android.order.rate;

import android.animation.Animator;
import android.animation.ValueAnimator;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import android.animation.AnimatorListenerAdapter;
import h.k.a.l.w0.CoverUpdateListener;
import app.rating.ui.CubicBezierInterpolator;

public class CoverHideListener extends AnimatorListenerAdapter {

    /**
     * Set once in the constructor and passed on to the follow-up animator's update listener.
     */
    public final OrderRatingFragment fragment;

    public CoverHideListener(OrderRatingFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment$3.<init>");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        long currentTimeMillis = System.currentTimeMillis();
        long accessStartTime = System.currentTimeMillis();
        long hideStartTime = System.currentTimeMillis();
        // The 0 to -1 range, 300 ms duration and curve are the same as hideBottomBar's animator;
        // only the update listener differs.
        ValueAnimator coverAnimator = ValueAnimator.ofFloat(0.0f, -1.0f);
        coverAnimator.setDuration(300);
        coverAnimator.setInterpolator(new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f));
        coverAnimator.addUpdateListener(new CoverUpdateListener(fragment));
        coverAnimator.start();
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.hideBottomCover",
                System.currentTimeMillis() - hideStartTime);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.access$800",
                System.currentTimeMillis() - accessStartTime);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment$3.onAnimationEnd",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
