/*
 * Binds the e-card order detail fragment's back-to-bill image on top of the bill order binding.
 * One lookup supplies both the fragment's backBillView field and the click target. The click
 * target gets a debounced listener that forwards to onViewClicked. unbind clears the field and the
 * listener and may be called only once.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lorrara.android.payment.BillOrderDetailFragment_ViewBinding;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;

public class ECardPayOrderDetailFragment_ViewBinding extends BillOrderDetailFragment_ViewBinding {
    public ECardPayOrderDetailFragment fragment;
    public View backBillClickView;

    public ECardPayOrderDetailFragment_ViewBinding(final ECardPayOrderDetailFragment fragment, View source) {
        super(fragment, source);
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;
        // One lookup serves both the field and the click, so the same view instance is stored
        // twice below.
        View view = Utils.findRequiredView(source, 2131361914, "field 'backBillView' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView, naming the field in its message.
        fragment.backBillView = (ImageView) Utils.castView(view, 2131361914, "field 'backBillView'", ImageView.class);
        this.backBillClickView = view;
        view.setOnClickListener(new BackBillClickListener(this, fragment));
        PerfLogger.record("com.lorrara.android.pay.ECardPayOrderDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startTime);
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        ECardPayOrderDetailFragment fragment = this.fragment;
        // Calling unbind twice reaches here with null and throws "Bindings already cleared." after
        // recording timing.
        if (fragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            PerfTracker.recordSince(startTime, "com.lorrara.android.pay.ECardPayOrderDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        this.fragment = null;
        fragment.backBillView = null;
        // Detaching the listener drops its reference to the fragment before the view field is
        // released.
        this.backBillClickView.setOnClickListener(null);
        this.backBillClickView = null;
        // The parent binding is released only after this class's own field and listener are
        // cleared.
        super.unbind();
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.ECardPayOrderDetailFragment_ViewBinding.unbind");
    }
}
