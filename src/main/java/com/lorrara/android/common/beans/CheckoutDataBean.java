/*
 * Carries the payment slips of a checkout as a list of CheckPaymentSlip entries; the list reads
 * null until it is set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CheckoutDataBean extends BaseBean {

    private List<CheckPaymentSlip> paymentSlips;

    public List<CheckPaymentSlip> getPaymentSlips() {
        return paymentSlips;
    }

    public void setPaymentSlips(List<CheckPaymentSlip> paymentSlips) {
        this.paymentSlips = paymentSlips;
    }

}
