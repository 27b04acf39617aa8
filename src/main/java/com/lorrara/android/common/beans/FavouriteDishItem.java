/*
 * Pairs one FavouriteDish with a restaurant's name and unique id, so each dish entry carries its
 * restaurant fields itself instead of sitting in a FavouriteRestaurant's list.
 */
package com.lorrara.android.common.beans;

public class FavouriteDishItem extends BaseBean {
    private static final long serialVersionUID = -6243527035201971554L;
    /**
     * Null until setFavouriteDish is called; getFavouriteDish returns the same reference.
     */
    private FavouriteDish favouriteDish;
    private String restaurantName;
    private String restaurantUniqueId;

    public FavouriteDish getFavouriteDish() {
        return this.favouriteDish;
    }

    public String getRestaurantName() {
        return this.restaurantName;
    }

    public String getRestaurantUniqueId() {
        return this.restaurantUniqueId;
    }

    public void setFavouriteDish(FavouriteDish favouriteDish) {
        this.favouriteDish = favouriteDish;
    }

    public void setRestaurantName(String str) {
        this.restaurantName = str;
    }

    public void setRestaurantUniqueId(String str) {
        this.restaurantUniqueId = str;
    }
}
