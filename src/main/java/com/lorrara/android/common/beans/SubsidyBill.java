/*
 * Holds one subsidy bill record: its type, label and status strings, an amount and an order as
 * nested beans, a timestamp, a legacy-pay flag, and recharge details given by a validity period
 * and a source display name. The class only stores and returns these values; nothing is derived or
 * checked.
 */
package com.lorrara.android.common.beans;

public class SubsidyBill extends BaseBean {
    private String type;
    private String rn;
    /**
     * Kept as an int, so only values up to 2147483647 fit; the getter and setter use the same
     * type.
     */
    private int timestamp;
    private BillAmount amount;
    private BillOrder order;
    private boolean isLegacyPay;
    private String label;
    private String status;
    private RechargeValidityPeriod rechargeValidityPeriod;
    private String rechargeSourceDisplayName;

    public BillAmount getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public BillOrder getOrder() {
        return order;
    }

    public String getRechargeSourceDisplayName() {
        return rechargeSourceDisplayName;
    }

    public RechargeValidityPeriod getRechargeValidityPeriod() {
        return rechargeValidityPeriod;
    }

    public String getRn() {
        return rn;
    }

    public String getStatus() {
        return status;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public boolean isLegacyPay() {
        return isLegacyPay;
    }

    public void setAmount(BillAmount amount) {
        this.amount = amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The field is isLegacyPay but the accessors are isLegacyPay() and setLegacyPay, so the bean
     * property name drops the is prefix.
     */
    public void setLegacyPay(boolean legacyPay) {
        isLegacyPay = legacyPay;
    }

    public void setOrder(BillOrder order) {
        this.order = order;
    }

    public void setRechargeSourceDisplayName(String rechargeSourceDisplayName) {
        this.rechargeSourceDisplayName = rechargeSourceDisplayName;
    }

    public void setRechargeValidityPeriod(RechargeValidityPeriod rechargeValidityPeriod) {
        this.rechargeValidityPeriod = rechargeValidityPeriod;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
