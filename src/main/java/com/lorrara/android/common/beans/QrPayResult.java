/*
 * Pairs a QrPayOrder with a PayInfo2 held in pay. Both stay null until their setters run.
 */
package com.lorrara.android.common.beans;

import app.payment3.PayInfo2;

public class QrPayResult extends BaseBean {
    private QrPayOrder order;
    private PayInfo2 pay;

    public QrPayOrder getOrder() {
        return order;
    }

    public PayInfo2 getPay() {
        return pay;
    }

    public void setOrder(QrPayOrder order) {
        this.order = order;
    }

    public void setPay(PayInfo2 pay) {
        this.pay = pay;
    }
}
