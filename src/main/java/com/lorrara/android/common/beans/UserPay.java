/*
 * Holds two long values, pay and balance, with plain getters and setters and no derived logic.
 */
package com.lorrara.android.common.beans;

public class UserPay extends BaseBean {

    private long pay;
    private long balance;

    public long getBalance() {
        return balance;
    }

    public long getPay() {
        return pay;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }
}
