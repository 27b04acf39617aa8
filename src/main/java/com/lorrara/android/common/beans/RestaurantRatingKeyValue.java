/*
 * Pairs a restaurantUniqueId string with an int ratingValue, a slimmer form than RestaurantRating
 * that carries no name or dish list.
 */
package com.lorrara.android.common.beans;

public class RestaurantRatingKeyValue extends BaseBean {
    private String restaurantUniqueId;
    private int ratingValue;

    public int getRatingValue() {
        return ratingValue;
    }

    public String getRestaurantUniqueId() {
        return restaurantUniqueId;
    }

    public void setRatingValue(int ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setRestaurantUniqueId(String restaurantUniqueId) {
        this.restaurantUniqueId = restaurantUniqueId;
    }
}
