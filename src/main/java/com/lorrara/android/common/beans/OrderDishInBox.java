/*
 * Pairs a closet with the order dishes placed in it. Both are stored and returned as given; the
 * dish list is shared by reference and may be null.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderDishInBox extends BaseBean {

    private Closet closet;
    private List<OrderDish> orderClosetDishList;

    public Closet getCloset() {
        return closet;
    }

    public List<OrderDish> getOrderClosetDishList() {
        return orderClosetDishList;
    }

    public void setCloset(Closet mCloset) {
        this.closet = mCloset;
    }

    public void setOrderClosetDishList(List<OrderDish> mOrderClosetDishList) {
        this.orderClosetDishList = mOrderClosetDishList;
    }
}
