package e.i.a.m.g1;

import app.event.EventBus;
import app.model.AccountBalanceEvent;

import com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder;

/** The user balance header's refund button: the withdraw page opens for the balance (as the built balance page's, AccountBalanceEvent). */
public class RefundClickListener implements Runnable {
    private final UserBalanceHeaderViewBinder binder;

    public RefundClickListener(UserBalanceHeaderViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new AccountBalanceEvent(UserBalanceHeaderViewBinder.getBalanceProvider(binder).getBalance()));
    }
}
