package e.i.a.m.g1;

import app.event.EventBus;
import app.model.BalanceUserEvent;

import com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder;

/** The user balance header's recharge button: the recharge page opens for the balance (as the built balance page's, BalanceUserEvent). */
public class ChargeClickListener implements Runnable {
    private final UserBalanceHeaderViewBinder binder;

    public ChargeClickListener(UserBalanceHeaderViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new BalanceUserEvent(UserBalanceHeaderViewBinder.getBalanceProvider(binder).getBalance(), null));
    }
}
