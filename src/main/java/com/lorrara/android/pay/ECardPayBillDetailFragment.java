/*
 * Shows a bill's detail for e-card payment by reusing InStoreBillDetailFragment with its own
 * layout, no title and no transition animation. The bill passed to newInstance travels in the
 * arguments bundle, and once the activity is created the page runs enterPage(). The order-page
 * action works only when this fragment is nested in an ECardPayDetailFragment, and the call is
 * handed to that parent.
 */
package com.lorrara.android.pay;

import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.lorrara.android.R;
import com.lorrara.android.payment.InStoreBillDetailFragment;

import com.lorrara.android.common.beans.BillDetailModel;
import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;

public class ECardPayBillDetailFragment extends InStoreBillDetailFragment {

    /**
     * Android recreates fragments through this no-argument constructor, so page state must come
     * from the arguments bundle and not from constructor parameters.
     */
    public ECardPayBillDetailFragment() {
        long enterTime = System.currentTimeMillis();
        Tracer.recordSince(enterTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.<init>");
    }

    /**
     * The bill is stored under "BillDetailModel", the key InStoreBillDetailFragment reads it back
     * with.
     */
    public static ECardPayBillDetailFragment newInstance(BillDetailModel bill) {
        long startTime = System.currentTimeMillis();
        Bundle args = new Bundle();
        args.putSerializable("BillDetailModel", bill);

        ECardPayBillDetailFragment fragment = new ECardPayBillDetailFragment();
        fragment.setArguments(args);
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.newInstance");
        return fragment;
    }

    @Override
    public int getContentViewId() {
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.getContentViewId");
        return R.layout.fragment_ecard_pay_bill_detail;
    }

    @Override
    public boolean hasTitle() {
        // Always false for this page, which matches the empty setTitle override below.
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.hasTitle");
        return false;
    }

    // no title is shown in this page
    @Override
    public void setTitle(int title) {
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.setTitle");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // super runs first so the base class's own activity-created setup is done before
        // enterPage() runs.
        super.onActivityCreated(savedInstanceState);
        enterPage();
        PerfTracer.record("com.lorrara.android.pay.ECardPayBillDetailFragment.onActivityCreated", System.currentTimeMillis() - startTime);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null replaces whatever the superclass would return, so this class supplies no
        // Animation of its own for any transit or direction.
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.onCreateAnimation");
        return null;
    }

    @Override
    public void go2OrderPage() {
        long startTime = System.currentTimeMillis();
        // getParentFragment() is null when the fragment is attached directly to an activity;
        // instanceof is then false and the call throws, so this page must be hosted as a child of
        // ECardPayDetailFragment.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof ECardPayDetailFragment)) {
            RuntimeException exception = new RuntimeException("only work in ECardPayDetailFragment");
            Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment.go2OrderPage");
            throw exception;
        }
        ((ECardPayDetailFragment) parentFragment).go2OrderPage();

        PerfTracer.record("com.lorrara.android.pay.ECardPayBillDetailFragment.go2OrderPage", System.currentTimeMillis() - startTime);
    }
}
