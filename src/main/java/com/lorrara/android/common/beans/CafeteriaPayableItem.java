/*
 * One entry in a CafeteriaPayableDetail list, pairing an amount in cents with the account or
 * coupon that covers it.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPayableItem extends BaseBean {

    // 待支付金额(单位为分)
    private int payableAmountInCent;
    // 补贴/奖励账户名
    private String name;
    // 补贴账户ID/ 奖励券ID
    private String uniqueId;

    public String getName() {
        return name;
    }

    public int getPayableAmountInCent() {
        return payableAmountInCent;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayableAmountInCent(int payableAmountInCent) {
        this.payableAmountInCent = payableAmountInCent;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
