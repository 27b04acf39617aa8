/*
 * Bridges the fragment's enter animation to its startup: when the animation ends, the fragment's
 * views are wired and the first list load runs with the progress mask shown. Elapsed times go to
 * TimingReporter.
 */
package com.lorrara.android.pay;

import android.view.animation.Animation;

import lib.app.core.common.anim.AnimationListenerAdapter;
import lib.timing.agent.core.TimingReporter;

/**
 * Animation监听器
 * <p>
 */

public class AnimationEndListener extends AnimationListenerAdapter {
    public final UnpaidOrderListFragment fragment;

    public AnimationEndListener(UnpaidOrderListFragment fragment) {
        long start = System.currentTimeMillis();
        this.fragment = fragment;
        TimingReporter.record("com.lorrara.android.pay.UnpaidOrderListFragment$1.<init>",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        long start = System.currentTimeMillis();
        // Views are set up first, so the item-click listener is in place before any load result
        // arrives.
        fragment.setupViews();
        fragment.loadUnpaidOrders(true);
        TimingReporter.record("com.lorrara.android.pay.UnpaidOrderListFragment$1.onAnimationEnd",
                System.currentTimeMillis() - start);
    }
}
