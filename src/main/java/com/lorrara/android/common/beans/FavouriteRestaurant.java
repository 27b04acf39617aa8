/*
 * Groups a restaurant's name and unique id with its list of FavouriteDish entries;
 * FavouriteAllListResponse returns a list of these. Every field is null until set, and the getters
 * return the stored references, so changing a returned list changes this object.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class FavouriteRestaurant extends ApiBean {
    private static final long serialVersionUID = 3589985489101655993L;
    private List<FavouriteDish> favouriteDishes;
    private String restaurantName;
    private String restaurantUniqueId;

    public List<FavouriteDish> getFavouriteDishes() {
        return this.favouriteDishes;
    }

    public String getRestaurantName() {
        return this.restaurantName;
    }

    public String getRestaurantUniqueId() {
        return this.restaurantUniqueId;
    }

    public void setFavouriteDishes(List<FavouriteDish> list) {
        this.favouriteDishes = list;
    }

    public void setRestaurantName(String str) {
        this.restaurantName = str;
    }

    public void setRestaurantUniqueId(String str) {
        this.restaurantUniqueId = str;
    }
}
