/*
 * Fills and clears the view fields of a UserBalanceHeaderViewBinder.ViewHolder as a ButterKnife
 * Unbinder. The constructor finds six views in the given root by id, casts each one to its
 * declared type and stores it on the holder. unbind later sets the same six fields back to null.
 * The holder is kept in target between the two calls, so a second unbind fails because target is
 * then null.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import support.tracing.method.timing.PerfTracker;

public class UserBalanceHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding set. It becomes null once unbind has run, which is how
     * a repeated unbind is detected.
     */
    public UserBalanceHeaderViewBinder.ViewHolder target;

    public UserBalanceHeaderViewBinder$ViewHolder_ViewBinding(UserBalanceHeaderViewBinder.ViewHolder target, View view) {
        long startMillis = System.currentTimeMillis();
        this.target = target;
        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // from the layout, and castView throws the same way when the view is not of the given
        // class. A layout change therefore fails here rather than as a later null.
        target.switchButton = Utils.castView(Utils.findRequiredView(view, R.id.switch_button, "field 'switchButton'"), R.id.switch_button, "field 'switchButton'", SwitchCompat.class);
        target.showNameView = Utils.castView(Utils.findRequiredView(view, R.id.show_name_view, "field 'showNameView'"), R.id.show_name_view, "field 'showNameView'", TextView.class);
        target.balanceTypeView = Utils.castView(Utils.findRequiredView(view, R.id.tv_balance_type, "field 'balanceTypeView'"), R.id.tv_balance_type, "field 'balanceTypeView'", TextView.class);
        target.balanceView = Utils.castView(Utils.findRequiredView(view, R.id.tv_balance, "field 'balanceView'"), R.id.tv_balance, "field 'balanceView'", TextView.class);
        target.chargeView = Utils.castView(Utils.findRequiredView(view, R.id.charge_view, "field 'chargeView'"), R.id.charge_view, "field 'chargeView'", TextView.class);
        target.refundView = Utils.castView(Utils.findRequiredView(view, R.id.refund_view, "field 'refundView'"), R.id.refund_view, "field 'refundView'", TextView.class);
        PerfTracker.logSince(startMillis, "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMillis = System.currentTimeMillis();

        UserBalanceHeaderViewBinder.ViewHolder target = this.target;
        // A second unbind reaches this branch and throws, after still logging its timing.
        if (target == null) {
            IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            PerfTracker.logSince(startMillis, "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
            throw ex;
        } else {
            // target is cleared before the fields, so any later unbind takes the throwing branch.
            this.target = null;
            target.switchButton = null;
            target.showNameView = null;
            target.balanceTypeView = null;
            target.balanceView = null;
            target.chargeView = null;
            target.refundView = null;

            PerfTracker.logSince(startMillis, "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder$ViewHolder_ViewBinding.unbind");
        }
    }
}
