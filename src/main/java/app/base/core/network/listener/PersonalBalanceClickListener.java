package app.base.core.network.listener;

import app.balance2.BalanceScreenLauncher;
import com.lorrara.android.common.beans.AccountBalanceModel;

/** A balance row's click: opens the personal balance bill page of that balance (BalanceScreenLauncher kind 0). */
public class PersonalBalanceClickListener implements Runnable {
    private final AccountBalanceModel balance;

    public PersonalBalanceClickListener(AccountBalanceModel balance) {
        this.balance = balance;
    }

    @Override
    public void run() {
        new BalanceScreenLauncher(balance, 0).run();
    }
}
