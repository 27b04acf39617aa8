package com.lorrara.android.common.beans;

/**
 * The amount of a checkout payment slip (CheckPaymentSlip.payAmount); no caller reads a field of it.
 */
public class PayAmountBean extends BaseBean {
}
