/*
 * Looks up the name and remark TextViews of a DishRemarkViewBinder.ViewHolder by id and assigns
 * them, then clears them again on unbind. The holder is kept in target only between the two calls.
 * unbind on an already cleared binding throws IllegalStateException.
 */
package com.lorrara.android.order.remark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class DishRemarkViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public DishRemarkViewBinder.ViewHolder target;

    public DishRemarkViewBinder$ViewHolder_ViewBinding(DishRemarkViewBinder.ViewHolder target, View source) {
        long startTime = System.currentTimeMillis();
        this.target = target;

        target.nameView = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'nameView'"), R.id.name, "field 'nameView'", TextView.class);
        // The remark id is cast to a plain TextView here, matching the read-only holder's field
        // type. A missing id, or a view of another class, throws during construction.
        target.remarkView = Utils.castView(Utils.findRequiredView(source, R.id.remark, "field 'remarkView'"), R.id.remark, "field 'remarkView'", TextView.class);
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DishRemarkViewBinder.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder$ViewHolder_ViewBinding.unbind");
            throw exception;
        }
        // Nulling target first makes any second unbind fail the check above.
        this.target = null;

        target.nameView = null;
        target.remarkView = null;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
