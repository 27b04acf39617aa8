/*
 * Extends CorpAddress with an id, an owner user id, a remark and two time strings, and builds
 * display text from the inherited pick-up location plus the remark. setAddress writes the
 * inherited address field directly.
 */
package com.lorrara.android.common.beans;

import app.util3.StringUtils;

public class MultiCorpAddress extends CorpAddress {
    private int corpAddressId;

    private String lastUsedTime;

    private String remark;

    private String timestamp;

    private int userId;

    public int getCorpAddressId() {
        return this.corpAddressId;
    }

    public String getLastUsedTime() {
        return this.lastUsedTime;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns pickUpLocation alone when StringUtils.isBlank reports the remark blank; otherwise it
     * appends the remark with no separator, so "Gate 2" and "North side" give "Gate 2North side".
     */
    public String getShowAddress() {
        if (StringUtils.isBlank(this.remark)) {
            return this.pickUpLocation;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.pickUpLocation);
        stringBuilder.append(this.remark);
        return stringBuilder.toString();
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public int getUserId() {
        return this.userId;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCorpAddressId(int corpAddressId) {
        this.corpAddressId = corpAddressId;
    }

    public void setLastUsedTime(String lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
