/*
 * Binds the three required views of a PaymentListFragment by id at construction and releases them
 * in unbind. Each lookup throws an exception naming the field when the view is missing or has the
 * wrong type, so the layout must contain recyclerView, errorLayoutParent as a ViewStub, and
 * refreshLayout.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import butterknife.internal.Utils;

import support.tracing.method.timing.PerfTracker;

public class PaymentListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public PaymentListFragment target;

    public PaymentListFragment_ViewBinding(PaymentListFragment paymentListFragment, View view) {
        long startTime = System.currentTimeMillis();
        this.target = paymentListFragment;
        paymentListFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        paymentListFragment.networkErrorViewStub = Utils.castView(Utils.findRequiredView(view, R.id.errorLayoutParent, "field 'networkErrorViewStub'"),
                R.id.errorLayoutParent, "field 'networkErrorViewStub'", ViewStub.class);
        paymentListFragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"),
                R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.PaymentListFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        PaymentListFragment paymentListFragment = this.target;
        // The first unbind nulls the three view fields so the fragment no longer holds the views;
        // a second call finds target null and throws IllegalStateException.
        if (paymentListFragment != null) {
            this.target = null;
            paymentListFragment.recyclerView = null;
            paymentListFragment.networkErrorViewStub = null;
            paymentListFragment.refreshLayout = null;
            PerfTracker.logSince(startTime, "com.lorrara.android.payment.PaymentListFragment_ViewBinding.unbind");
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.PaymentListFragment_ViewBinding.unbind");
        throw illegalStateException;
    }
}
