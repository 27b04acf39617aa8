/*
 * Request form of FavouriteRestaurant: a restaurant unique id plus a list of FavouriteDishRequest
 * entries, without the restaurant name. Both fields are null until set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class FavouriteRestaurantRequest extends ApiBean {
    private static final long serialVersionUID = 3589985489101655993L;
    private List<FavouriteDishRequest> favouriteDishes;
    private String restaurantUniqueId;

    public List<FavouriteDishRequest> getFavouriteDishes() {
        return this.favouriteDishes;
    }

    public String getRestaurantUniqueId() {
        return this.restaurantUniqueId;
    }

    public void setFavouriteDishes(List<FavouriteDishRequest> list) {
        this.favouriteDishes = list;
    }

    public void setRestaurantUniqueId(String str) {
        this.restaurantUniqueId = str;
    }
}
