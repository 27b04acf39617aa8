/*
 * Fills an address row holder's address and icon views from its item view. unbind() nulls both
 * fields and may run only once. A second call throws IllegalStateException.
 */
package com.lorrara.android.cart.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class MultiCorpAddressSubViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is non-null until unbind(), and a null value marks the binding as
     * cleared.
     */
    public MultiCorpAddressSubViewBinder.ViewHolder target;

    public MultiCorpAddressSubViewBinder$ViewHolder_ViewBinding(MultiCorpAddressSubViewBinder.ViewHolder target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;
        // The address view is looked up by the same numeric id as the holder's @BindView. The
        // lookup fails if the id is missing or is not a TextView.
        target.addressView = Utils.castView(Utils.findRequiredView(source, 2131362921, "field 'addressView'"), 2131362921, "field 'addressView'", TextView.class);
        target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.iconView, "field 'iconView'"), R.id.iconView, "field 'iconView'", ImageView.class);
        TraceLogger.logSince(currentTimeMillis,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        MultiCorpAddressSubViewBinder.ViewHolder target2 = this.target;
        // A repeated unbind() logs its trace and then throws instead of clearing again.
        if (target2 == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(currentTimeMillis,
                    "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder_ViewBinding.unbind");
            throw exception;
        }
        // The binding is marked cleared before the holder's fields are nulled.
        this.target = null;
        target2.addressView = null;
        target2.iconView = null;
        TraceLogger.logSince(currentTimeMillis,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
