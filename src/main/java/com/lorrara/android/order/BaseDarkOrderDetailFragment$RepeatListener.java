/*
 * Makes the status line of BaseDarkOrderDetailFragment switch content while its status animator
 * runs. Each time the animator repeats, it reads the fragment's statusToggled flag and calls
 * setupStatusView with the opposite value. PerfLogger times the read, the toggle and the whole
 * callback.
 */
package com.lorrara.android.order;

import android.animation.Animator;

import e.f.a.a.PerfLogger;
import e.i.a.d.g0.AnimatorListenerAdapter;

public class BaseDarkOrderDetailFragment$RepeatListener extends AnimatorListenerAdapter {
    public final BaseDarkOrderDetailFragment this$0;

    public BaseDarkOrderDetailFragment$RepeatListener(BaseDarkOrderDetailFragment this$0) {
        long bt = System.currentTimeMillis();

        this.this$0 = this$0;
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment$1.<init>", System.currentTimeMillis() - bt);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        long bt = System.currentTimeMillis();
        BaseDarkOrderDetailFragment fragment = this.this$0;
        long readBeginTimeMs = System.currentTimeMillis();
        boolean statusToggled = fragment.statusToggled;
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.access$000", System.currentTimeMillis() - readBeginTimeMs);
        long toggleBeginTimeMs = System.currentTimeMillis();
        // animateStatus sets a repeat count of 1, so this fires once per animation, between the
        // forward pass and the reversed pass. The text therefore swaps once for each animateStatus
        // call.
        fragment.setupStatusView(!statusToggled);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.access$100", System.currentTimeMillis() - toggleBeginTimeMs);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment$1.onAnimationRepeat", System.currentTimeMillis() - bt);
    }
}
