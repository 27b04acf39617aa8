/*
 * Wires a MealPointChargeDetailFragment to its inflated layout and later releases it. The
 * constructor looks up three required views in the source view and stores them on the fragment,
 * and unbind clears those fields and its own target reference. The constructor must run before
 * unbind, and unbind succeeds only once.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class MealPointChargeDetailFragment_ViewBinding implements Unbinder {
    public MealPointChargeDetailFragment target;

    /**
     * Each lookup uses Butterknife's findRequiredView, so a layout lacking any of the ids throws
     * at once. castView then throws if the view found is not of the declared widget class.
     */
    public MealPointChargeDetailFragment_ViewBinding(MealPointChargeDetailFragment target, View source) {
        long startMs = System.currentTimeMillis();
        this.target = target;

        target.nameView = Utils.castView(Utils.findRequiredView(source, 2131362509, "field 'nameView'"), 2131362509, "field 'nameView'", TextView.class);
        target.amountView = Utils.castView(Utils.findRequiredView(source, 2131361902, "field 'amountView'"), 2131361902, "field 'amountView'", TextView.class);
        target.mealCategoryLayout = Utils.castView(Utils.findRequiredView(source, 2131362449, "field 'mealCategoryLayout'"), 2131362449, "field 'mealCategoryLayout'", LinearLayout.class);
        TraceLogger.record(startMs, "com.lorrara.android.payment.MealPointChargeDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMs = System.currentTimeMillis();
        MealPointChargeDetailFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.record(startMs, "com.lorrara.android.payment.MealPointChargeDetailFragment_ViewBinding.unbind");
            throw exception;
        } else {
            // Dropping target first sends any later unbind call into the branch that throws.
            this.target = null;
            target.nameView = null;
            target.amountView = null;
            target.mealCategoryLayout = null;
            TraceLogger.record(startMs, "com.lorrara.android.payment.MealPointChargeDetailFragment_ViewBinding.unbind");
        }
    }
}
