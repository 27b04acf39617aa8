/*
 * Records one int rating for a restaurant, identified by id and name, with a list of dish names;
 * RatingWrapper collects a list of these next to its overall service rating.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RestaurantRating extends BaseBean {
    private String restaurantId;
    private String restaurantName;
    /**
     * Dish names are plain strings, not dish objects, so only their text travels with the rating.
     */
    private List<String> dishNameList;
    private int rating;

    public List<String> getDishNameList() {
        return dishNameList;
    }

    public int getRating() {
        return rating;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setDishNameList(List<String> dishNameList) {
        this.dishNameList = dishNameList;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }
}
