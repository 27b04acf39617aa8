/*
 * Holds the user's balance as two ints, value and provide. QrPayOrder.fetchBalancePay returns
 * provide.
 */
package com.lorrara.android.common.beans;

public class QrPayUserBalance extends BaseBean {
    private int value;
    private int provide;

    public int getProvide() {
        return provide;
    }

    public int getValue() {
        return value;
    }

    public void setProvide(int provide) {
        this.provide = provide;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
