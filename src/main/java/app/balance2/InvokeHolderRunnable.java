package app.balance2;

import app.balance.BalanceActionHandler;
import app.cart.remark.AddressBalanceAdapter;

import com.lorrara.android.common.beans.AccountBalanceModel;

/**
 * Runs one of the adapter's handlers later with a holder and its model.
 */
public final class InvokeHolderRunnable implements Runnable {
    public final int actionKind;
    public final AddressBalanceAdapter target;
    public final AnimatedViewHolder holder;
    public final AccountBalanceModel model;

    public InvokeHolderRunnable(AddressBalanceAdapter target, AnimatedViewHolder holder, AccountBalanceModel model, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void run() {
        // actionKind 0 calls the target's listener2 and every other value its listener1; both
        // must hold a BalanceActionHandler.
        switch(this.actionKind) {
            case 0: {
                ((BalanceActionHandler)this.target.getListener2()).invoke(this.holder, this.model);
                return;
            }
            default: {
                ((BalanceActionHandler)this.target.getListener1()).invoke(this.holder, this.model);
            }
        }
    }
}
