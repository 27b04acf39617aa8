/*
 * Counts how many of one order dish are in a cart line; buildItem starts the count at 1 and each
 * addDish call adds one.
 */
package com.lorrara.android.common.beans;

public class OrderDishItem extends ApiBean {

    private static final long serialVersionUID = -7081544091492817912L;

    private int count;
    private OrderDish dish;

    public static OrderDishItem buildItem(OrderDish mOrderDish) {
        OrderDishItem item = new OrderDishItem();
        item.setDish(mOrderDish);
        item.setCount(1);
        return item;
    }

    /**
     * No upper bound is checked, and setCount can store any value, including zero or a negative
     * number.
     */
    public void addDish() {
        this.count++;
    }

    public int getCount() {
        return count;
    }

    public OrderDish getDish() {
        return dish;
    }

    public void setCount(int mCount) {
        this.count = mCount;
    }

    public void setDish(OrderDish mDish) {
        this.dish = mDish;
    }
}
