package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A recharge as the bill screens show it, built from a Charge (toChargeModel) or from a recharge
 * bill: amount in cents, timestamp in ms, period the validity text.
 */
public class ChargeModel extends BaseBean {
    private String type;
    private String label;
    private int amount;
    private long timestamp;
    private String remark;
    private List<String> mealList;
    private String period;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getMealList() {
        return mealList;
    }

    public void setMealList(List<String> mealList) {
        this.mealList = mealList;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
