/*
 * Holds a remark for one dish: dish id, name, count, the stored remark, a status that can be
 * compared with the three constants, and a locally edited copy. The local copy starts as the
 * stored remark on first read and then lives on its own.
 */
package com.lorrara.android.common.beans;

public class DishRemark extends BaseBean {
    public static final String STATUS_EDITABLE = "EDITABLE";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_NOT_SUPPORT = "NOT_SUPPORT";
    private int count;
    private long dishId;
    private String dishName;
    private String localRemark;
    private String remark;
    private String remarkStatus;

    public int getCount() {
        return this.count;
    }

    public long getDishId() {
        return this.dishId;
    }

    public String getDishName() {
        return this.dishName;
    }

    public String getLocalRemark() {
        // Lazily seeds the local copy from remark on first read. Once set, later updateRemark
        // calls no longer change it, while setting it back to null makes the next read copy remark
        // again.
        if (this.localRemark == null) {
            this.localRemark = this.remark;
        }
        return this.localRemark;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRemarkStatus() {
        return this.remarkStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDishId(long dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setLocalRemark(String localRemark) {
        this.localRemark = localRemark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkStatus(String remarkStatus) {
        this.remarkStatus = remarkStatus;
    }

    /**
     * Same effect as setRemark, and it leaves localRemark untouched.
     */
    public void updateRemark(String remark) {
        this.remark = remark;
    }
}
