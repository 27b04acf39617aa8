/*
 * Carries a corp payment record: balance and pay as longs and subsidy as a string, each with a
 * plain getter and setter.
 */
package com.lorrara.android.common.beans;

public class CorpPay extends BaseBean {
    private long balance;
    private long pay;
    private String subsidy;

    public long getBalance() {
        return this.balance;
    }

    public long getPay() {
        return this.pay;
    }

    public String getSubsidy() {
        return this.subsidy;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }
}
