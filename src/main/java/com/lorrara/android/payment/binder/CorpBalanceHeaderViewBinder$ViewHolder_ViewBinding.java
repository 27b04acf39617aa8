/*
 * Looks up six views by resource id inside an inflated row, casts each to its expected widget type
 * and stores it in a public field of the header ViewHolder, and unbind() later sets those fields
 * to null. The constructor does all the lookups in one pass, so a layout missing any of the six
 * ids fails during construction rather than at bind time. unbind() works once per instance: it
 * clears the stored target, so a second call finds null and throws IllegalStateException. Both
 * paths report their elapsed time through TraceHelper.logMethodEnd, and the failing path logs
 * before it throws.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import common.trace.method.helper.TraceHelper;

public class CorpBalanceHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields this binding filled; it is null after the first unbind(), and
     * that null is how a repeated unbind() is detected.
     */
    public CorpBalanceHeaderViewBinder.ViewHolder target;

    public CorpBalanceHeaderViewBinder$ViewHolder_ViewBinding(CorpBalanceHeaderViewBinder.ViewHolder target2, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target2;
        // findRequiredView fails with an exception naming the field when the id is absent from the
        // row, and castView fails when the found view is not of the requested class; the
        // field-name string exists only for those messages.
        target2.switchButton = Utils.castView(Utils.findRequiredView(view, 2131362843, "field 'switchButton'"), 2131362843, "field 'switchButton'", SwitchCompat.class);
        target2.showNameView = Utils.castView(Utils.findRequiredView(view, 2131362784, "field 'showNameView'"), 2131362784, "field 'showNameView'", TextView.class);
        target2.balanceTypeView = Utils.castView(Utils.findRequiredView(view, 2131361934, "field 'balanceTypeView'"), 2131361934, "field 'balanceTypeView'", TextView.class);
        target2.periodView = Utils.castView(Utils.findRequiredView(view, 2131362644, "field 'periodView'"), 2131362644, "field 'periodView'", TextView.class);
        target2.ruleView = Utils.castView(Utils.findRequiredView(view, 2131362729, "field 'ruleView'"), 2131362729, "field 'ruleView'", TextView.class);
        target2.balanceView = Utils.castView(Utils.findRequiredView(view, 2131361935, "field 'balanceView'"), 2131361935, "field 'balanceView'", TextView.class);
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CorpBalanceHeaderViewBinder.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target before the fields marks this binding as spent, so any later unbind()
            // takes the throwing path below.
            this.target = null;
            viewHolder.switchButton = null;
            viewHolder.showNameView = null;
            viewHolder.balanceTypeView = null;
            viewHolder.periodView = null;
            viewHolder.ruleView = null;
            viewHolder.balanceView = null;
            TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
            return;
        }
        // Reached only on a repeated unbind(); the timing is logged first so the trace still
        // records the failed call.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
        throw illegalStateException;
    }
}
