package com.lorrara.android.common.beans;

/**
 * A dish of a newer bill order (BillOrder.dishList): name, count and the total price as a
 * BillAmount in cents.
 */
public class BillDishItemNew extends BaseBean {
    private String name;
    private int count;
    private BillAmount totalPrice;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public BillAmount getTotalPrice() {
        return totalPrice;
    }
}
