/*
 * The result of a payment call: a trade number plus a PayInfo2 held in next. Both stay null until
 * their setters run.
 */
package com.lorrara.android.common.beans;

import app.payment3.PayInfo2;

public class PayResult extends BaseBean {
    private PayInfo2 next;
    private String tradeNo;

    public PayInfo2 getNext() {
        return next;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setNext(PayInfo2 next) {
        this.next = next;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
