/*
 * Wires and clears the three view fields of DishRemarkEditableViewBinder.ViewHolder under
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id in the source
 * view, casts it and assigns it to the holder. unbind drops those references again. The holder is
 * kept in target so that unbind can run only once: a second call finds target null and throws.
 */
package com.lorrara.android.order.remark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class DishRemarkEditableViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public DishRemarkEditableViewBinder.ViewHolder target;

    public DishRemarkEditableViewBinder$ViewHolder_ViewBinding(DishRemarkEditableViewBinder.ViewHolder target, View source) {
        long startTime = System.currentTimeMillis();
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not the stated class. The quoted field name only labels those errors.
        target.nameView = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'nameView'"), R.id.name, "field 'nameView'", TextView.class);
        target.remarkView = Utils.castView(Utils.findRequiredView(source, R.id.remark, "field 'remarkView'"), R.id.remark, "field 'remarkView'", EditText.class);
        target.tipsView = Utils.castView(Utils.findRequiredView(source, R.id.tips, "field 'tipsView'"), R.id.tips, "field 'tipsView'", TextView.class);
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DishRemarkEditableViewBinder.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder$ViewHolder_ViewBinding.unbind");
            throw exception;
        }
        // target is cleared before the fields, so a repeated unbind hits the guard above instead
        // of nulling the fields twice.
        this.target = null;

        target.nameView = null;
        target.remarkView = null;
        target.tipsView = null;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
