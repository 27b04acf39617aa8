/*
 * Describes one order slot: crop id and name, an address, close, fetch and target times, a status
 * code, a tab id, a showPrice flag and a list of recommended MagicDish entries. Every field is set
 * and read through its own accessor, and no accessor checks or transforms a value.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MagicDishesOrderItem extends ApiBean {
    private static final long serialVersionUID = 7686967515930687056L;
    private MagicOrderAddress address;
    /**
     * The close, fetch and target times are kept as strings exactly as set, so any comparing or
     * ordering of them falls to callers.
     */
    private String closeTime;
    private long cropId;
    private String cropName;
    private String fetchTime;
    private String name;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<MagicDish> recommendations;
    /**
     * Defaults to false until setShowPrice(true) is called.
     */
    private boolean showPrice;
    /**
     * Raw int status with no mapping in this class; zero until set.
     */
    private int status;
    private String tabUniqueId;
    private String targetTime;

    public MagicOrderAddress getAddress() {
        return this.address;
    }

    public String getCloseTime() {
        return this.closeTime;
    }

    public long getCropId() {
        return this.cropId;
    }

    public String getCropName() {
        return this.cropName;
    }

    public String getFetchTime() {
        return this.fetchTime;
    }

    public String getName() {
        return this.name;
    }

    public List<MagicDish> getRecommendations() {
        return this.recommendations;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTabUniqueId() {
        return this.tabUniqueId;
    }

    public String getTargetTime() {
        return this.targetTime;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public void setAddress(MagicOrderAddress magicOrderAddress) {
        this.address = magicOrderAddress;
    }

    public void setCloseTime(String str) {
        this.closeTime = str;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String str) {
        this.cropName = str;
    }

    public void setFetchTime(String str) {
        this.fetchTime = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setRecommendations(List<MagicDish> list) {
        this.recommendations = list;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTabUniqueId(String str) {
        this.tabUniqueId = str;
    }

    public void setTargetTime(String str) {
        this.targetTime = str;
    }
}
