package app.base.core.network.listener;

import app.balance2.BalanceScreenLauncher;
import com.lorrara.android.common.beans.AccountBalanceModel;

/** A balance row's click: opens the subsidy page of that balance (BalanceScreenLauncher kind 1). */
public class SubsidyClickListener implements Runnable {
    private final AccountBalanceModel balance;

    public SubsidyClickListener(AccountBalanceModel balance) {
        this.balance = balance;
    }

    @Override
    public void run() {
        new BalanceScreenLauncher(balance, 1).run();
    }
}
