/*
 * Forwards a call to one of the balance tip's two actions: mode 0 runs the recharge action, and
 * any other mode runs the refund action.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final int mode;
    public final BalanceTip balanceTip;

    public CallbackRunner(BalanceTip balanceTip, int mode) {
        this.mode = mode;
        this.balanceTip = balanceTip;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Returns Unit rather than the action's own result.
            case 0:
                this.balanceTip.getRechargeAction().invoke();
                return Unit.INSTANCE;
            default:
                this.balanceTip.getRefundAction().invoke();
                return Unit.INSTANCE;
        }
    }
}
