/*
 * One company-side funding entry: an id, funderType, type, value, subsidy and provide.
 * QrPayOrder.fetchCorpPay adds up provide across a list of these entries.
 */
package com.lorrara.android.common.beans;

public class QrPayCorpBalance extends BaseBean {
    private int id;
    private String funderType;
    private String type;
    /**
     * value is a long, but provide is an int, and only provide feeds into QrPayOrder's int sum.
     */
    private long value;
    private String subsidy;
    private int provide;

    public String getFunderType() {
        return funderType;
    }

    public int getId() {
        return id;
    }

    public int getProvide() {
        return provide;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getType() {
        return type;
    }

    public long getValue() {
        return value;
    }

    public void setFunderType(String funderType) {
        this.funderType = funderType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProvide(int provide) {
        this.provide = provide;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
