package com.lorrara.android.common.beans;

/**
 * The detail of one special-account transaction (/specialaccount/transdetail): amount in cents
 * and the time it was made.
 */
public class SpecialAccountBillDetail extends BaseBean {
    private int amountInCent;
    private long createTime;

    public int getAmountInCent() {
        return amountInCent;
    }

    public long getCreateTime() {
        return createTime;
    }
}
