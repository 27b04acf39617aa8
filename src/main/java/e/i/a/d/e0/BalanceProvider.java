package e.i.a.d.e0;

import com.lorrara.android.common.beans.AccountBalanceModel;

/** The balance a user balance header belongs to (its recharge and refund buttons act on it). */
public interface BalanceProvider {
    AccountBalanceModel getBalance();
}
