/*
 * Holds an order's kind (regular or closet) and its payment version as plain ints that callers
 * compare with the constants here. Both default to 0, so an unset bean reads as a regular order on
 * PaymentV0.
 */
package com.lorrara.android.common.beans;

public class OrderMeta extends BaseBean {

    public static final int KIND_REGULAR_ORDER = 0;
    public static final int KIND_CLOSET_ORDER = 1;

    public static final int PaymentV0 = 0;
    @Deprecated(since = "不会走到这个分支了")
    public static final int PaymentV1 = 1;
    public static final int PaymentV2 = 2;


    private int kind;
    private int paymentVersion;

    public int getKind() {
        return kind;
    }

    public int getPaymentVersion() {
        return paymentVersion;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setPaymentVersion(int paymentVersion) {
        this.paymentVersion = paymentVersion;
    }
}
