package com.lorrara.android.common.beans;

/**
 * Mutable bean for one bill entry, with a nested BillAmount and BillOrder, a status, a type and an
 * int timestamp, exposed through plain accessors with no logic.
 */
public class BillNew extends BaseBean {
    private BillAmount amount;
    private String label;
    private BillOrder order;
    private String rn;
    private String status;
    /**
     * Held as an int, unlike the long timestamps used by BillModel and BillOrderDetailModel.
     */
    private int timestamp;
    private String type;
    /**
     * Defaults to false here, whereas BillDishItem starts its flag of the same name at true.
     */
    private boolean isLegacyPay;

    public BillAmount getAmount() {
        return this.amount;
    }

    public String getLabel() {
        return this.label;
    }

    public BillOrder getOrder() {
        return this.order;
    }

    public String getRn() {
        return this.rn;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public String getType() {
        return this.type;
    }

    public boolean isLegacyPay() {
        return this.isLegacyPay;
    }

    public void setAmount(BillAmount billAmount) {
        this.amount = billAmount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLegacyPay(boolean isLegacyPay) {
        this.isLegacyPay = isLegacyPay;
    }

    public void setOrder(BillOrder billOrder) {
        this.order = billOrder;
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
