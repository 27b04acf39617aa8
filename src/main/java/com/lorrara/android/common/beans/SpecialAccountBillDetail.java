package com.lorrara.android.common.beans;

/**
 * The detail of one special-account transaction (/specialaccount/transdetail): amount in cents
 * and the time it was made.
 */
public class SpecialAccountBillDetail extends BaseBean {
    private int amountInCent;
    private long createTime;
    private String type;
    private String source;
    private String label;
    private String remark;

    public int getAmountInCent() {
        return amountInCent;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** "recharge" or another bill type. */
    public String getType() {
        return type;
    }

    /** Where a recharge came from. */
    public String getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public String getRemark() {
        return remark;
    }
}
