/*
 * One search match: a named entry with a uniqueId and the DishForSearch list under it, held as
 * plain fields with getters and setters and no logic.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SearchItem extends BaseBean {

    private List<DishForSearch> dishes;
    private String name;
    private String uniqueId;

    public List<DishForSearch> getDishes() {
        return dishes;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setDishes(List<DishForSearch> dishes) {
        this.dishes = dishes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
