/*
 * Binds the base view fields through the PaymentListFragment binding, then reads the
 * bill_switch_height dimension as whole pixels into switchHeight.
 */
package com.lorrara.android.payment;

import android.view.View;

import com.lorrara.android.R;

import support.tracing.method.timing.PerfTracker;

public class BillListFragment_ViewBinding extends PaymentListFragment_ViewBinding {
    public BillListFragment_ViewBinding(BillListFragment billListFragment, View view) {
        super(billListFragment, view);
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize converts the dimension to an integer pixel size.
        billListFragment.switchHeight = view.getContext().getResources().getDimensionPixelSize(R.dimen.bill_switch_height);
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.BillListFragment_ViewBinding.<init>");
    }
}
