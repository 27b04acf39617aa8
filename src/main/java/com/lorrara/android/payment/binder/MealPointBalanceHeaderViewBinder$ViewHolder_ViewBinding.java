/*
 * Looks up five views by resource id in the meal-point header row, casts each to SwitchCompat or
 * TextView and stores it in the matching ViewHolder field; unbind() later sets those fields to
 * null. It shares four of its ids with the corporate header binding and adds a description view.
 * Construction fails if any of the five views is missing or has the wrong type. Only the first
 * unbind() succeeds, because it clears the stored target; any later call throws
 * IllegalStateException after logging its time.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import common.trace.method.helper.TraceHelper;

public class MealPointBalanceHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind(), so null here means this binding has already been used up.
     */
    public MealPointBalanceHeaderViewBinder.ViewHolder target;

    public MealPointBalanceHeaderViewBinder$ViewHolder_ViewBinding(MealPointBalanceHeaderViewBinder.ViewHolder target2, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target2;
        // findRequiredView and castView fail with a message naming switchButton if the id is
        // absent or the view is not a SwitchCompat; the next four lines work the same way for
        // their fields.
        target2.switchButton = Utils.castView(Utils.findRequiredView(view, 2131362843, "field 'switchButton'"), 2131362843, "field 'switchButton'", SwitchCompat.class);
        target2.showNameView = Utils.castView(Utils.findRequiredView(view, 2131362784, "field 'showNameView'"), 2131362784, "field 'showNameView'", TextView.class);
        target2.descView = Utils.castView(Utils.findRequiredView(view, 2131362135, "field 'descView'"), 2131362135, "field 'descView'", TextView.class);
        target2.ruleView = Utils.castView(Utils.findRequiredView(view, 2131362729, "field 'ruleView'"), 2131362729, "field 'ruleView'", TextView.class);
        target2.balanceView = Utils.castView(Utils.findRequiredView(view, 2131361935, "field 'balanceView'"), 2131361935, "field 'balanceView'", TextView.class);
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        MealPointBalanceHeaderViewBinder.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first routes any repeated call to the throwing path.
            this.target = null;
            viewHolder.switchButton = null;
            viewHolder.showNameView = null;
            viewHolder.descView = null;
            viewHolder.ruleView = null;
            viewHolder.balanceView = null;
            TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
            return;
        }
        // Only a repeated unbind() reaches this point; the timing is logged before the throw so
        // the failed call is still traced.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
        throw illegalStateException;
    }
}
