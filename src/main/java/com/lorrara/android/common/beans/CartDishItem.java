/*
 * Holds one cart line: a dish, how many of it are ordered, and remark text with flags for whether
 * remarks are enabled and whether the current remark is invalid.
 */
package com.lorrara.android.common.beans;

public class CartDishItem extends BaseBean {

    private BaseDish dish;
    private int count;

    private String remark;
    private boolean remarkEnabled;
    private boolean remarkInvalid;

    /**
     * Leaves dish and remark null, count at 0 and both flags false, for filling in through the
     * setters.
     */
    public CartDishItem() {

    }

    /**
     * The Integer count is unboxed into an int field, so passing null throws a
     * NullPointerException.
     */
    public CartDishItem(BaseDish dish, Integer count) {
        this.dish = dish;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public BaseDish getDish() {
        return dish;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isRemarkEnabled() {
        return remarkEnabled;
    }

    public boolean isRemarkInvalid() {
        return remarkInvalid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDish(BaseDish dish) {
        this.dish = dish;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkEnabled(boolean remarkEnabled) {
        this.remarkEnabled = remarkEnabled;
    }

    public void setRemarkInvalid(boolean remarkInvalid) {
        this.remarkInvalid = remarkInvalid;
    }

}
