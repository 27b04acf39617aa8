/*
 * Fills and clears the title and info TextViews of PaymentAdapter.HeaderHolder. Unlike the
 * fragment bindings, it looks views up with plain findViewById. A header layout lacking either id
 * leaves that field null instead of throwing, while a view of another class still fails the
 * castView check.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bun.miitmdid.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class PaymentAdapter$HeaderHolder_ViewBinding implements Unbinder {
    public PaymentAdapter.HeaderHolder target;

    public PaymentAdapter$HeaderHolder_ViewBinding(PaymentAdapter.HeaderHolder target, View source) {
        long startMs = System.currentTimeMillis();
        this.target = target;

        target.titleView = Utils.castView(source.findViewById(R.id.title), R.id.title, "field 'titleView'", TextView.class);
        target.infoView = Utils.castView(source.findViewById(R.id.info), R.id.info, "field 'infoView'", TextView.class);
        TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter$HeaderHolder_ViewBinding.<init>");
    }

    /**
     * Throws IllegalStateException if called after the fields have already been cleared. target is
     * nulled before the fields so that the next call is detected.
     */
    @Override
    public void unbind() {
        long startMs = System.currentTimeMillis();
        PaymentAdapter.HeaderHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter$HeaderHolder_ViewBinding.unbind");
            throw exception;
        } else {
            this.target = null;
            target.titleView = null;
            target.infoView = null;
            TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter$HeaderHolder_ViewBinding.unbind");
        }
    }
}
