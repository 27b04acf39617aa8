/*
 * Groups a restaurant's name and id with the dish items ordered from it, as an API bean with
 * getters and setters only.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderRestaurantItem extends ApiBean {

    private static final long serialVersionUID = 598732806765848134L;
    /**
     * Returned and stored as the same list reference, without copying, so changes made through the
     * getter affect this bean.
     */
    private List<OrderDishItem> dishItemList;
    private String restaurantName;
    private String uniqueId;

    public List<OrderDishItem> getDishItemList() {
        return this.dishItemList;
    }

    public String getRestaurantName() {
        return this.restaurantName;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setDishItemList(List<OrderDishItem> list) {
        this.dishItemList = list;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
