/*
 * Pairs a dish id with a remark string, both set in the constructor and still changeable through
 * setters.
 */
package com.lorrara.android.common.beans;

public class DishRemarkForPost extends BaseBean {
    private long dishId;
    private String remark;

    public DishRemarkForPost(long dishId, String remark) {
        this.dishId = dishId;
        this.remark = remark;
    }

    public long getDishId() {
        return this.dishId;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setDishId(long dishId) {
        this.dishId = dishId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
