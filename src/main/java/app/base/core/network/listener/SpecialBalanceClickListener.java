package app.base.core.network.listener;

import app.balance2.BalanceScreenLauncher;
import com.lorrara.android.common.beans.AccountBalanceModel;

/** A balance row's click: opens the special personal balance page of that balance (BalanceScreenLauncher kind 3). */
public class SpecialBalanceClickListener implements Runnable {
    private final AccountBalanceModel balance;

    public SpecialBalanceClickListener(AccountBalanceModel balance) {
        this.balance = balance;
    }

    @Override
    public void run() {
        new BalanceScreenLauncher(balance, 3).run();
    }
}
