/*
 * Runs when a payment dialog is cancelled. It refreshes the owning CafeteriaPayFragment, and when
 * balanceSufficient is true it clears the insufficient-balance flag on the ThirdPay it was built
 * with.
 */
package app.orders.view;

import android.content.DialogInterface;

import com.lorrara.android.common.beans.ThirdPay;

public final class PayCancelListener implements DialogInterface.OnCancelListener {
    public final boolean balanceSufficient;
    public final CafeteriaPayFragment owner;
    public final ThirdPay payment;

    public PayCancelListener(CafeteriaPayFragment owner, boolean balanceSufficient, ThirdPay payment) {
        this.owner = owner;
        this.balanceSufficient = balanceSufficient;
        this.payment = payment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The refresh happens first and on every cancel. The flag is reset only when
        // balanceSufficient is true, and is otherwise left as the dialog found it.
        this.owner.refreshPage();
        if (this.balanceSufficient) {
            this.payment.setBalanceInsufficient(false);
        }
    }
}
