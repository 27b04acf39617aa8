package app.base.core.network.listener;

import app.balance2.BalanceScreenLauncher;
import com.lorrara.android.common.beans.AccountBalanceModel;

/** A balance row's click: opens the meal points page of that balance (BalanceScreenLauncher kind 2). */
public class MealPointClickListener implements Runnable {
    private final AccountBalanceModel balance;

    public MealPointClickListener(AccountBalanceModel balance) {
        this.balance = balance;
    }

    @Override
    public void run() {
        new BalanceScreenLauncher(balance, 2).run();
    }
}
