/*
 * Describes one charge record: an amount, a type, a label, a remark, the meals it applies to, and
 * several times such as creation, target and a validity window, all as plain fields with getters
 * and setters.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class Charge extends BaseBean {

    private List<String> mealList;
    private String remark;
    private long targetTime;
    private String type;
    /**
     * validFrom and validTo bound the validity window; this class does not check their order.
     */
    private long validFrom;
    private long validTo;
    private int amount;
    private String label;
    /**
     * expire is a string, separate from the numeric validTo; nothing here keeps the two
     * consistent.
     */
    private String expire;
    private long createTime;

    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExpire() {
        return expire;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getMealList() {
        return mealList;
    }

    public String getRemark() {
        return remark;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public String getType() {
        return type;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMealList(List<String> mealList) {
        this.mealList = mealList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

}
