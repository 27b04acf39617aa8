/*
 * Groups a list of per-restaurant RestaurantRating entries with one overall serviceRating and a
 * feedback text, all held as plain fields behind getters and setters with no checks.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RatingWrapper extends BaseBean {
    private List<RestaurantRating> restaurantRatingList;
    /**
     * Starts as an empty string rather than null, so getFeedback returns "" until setFeedback
     * stores something else.
     */
    private String feedback = "";
    private int serviceRating;

    public String getFeedback() {
        return feedback;
    }

    public List<RestaurantRating> getRestaurantRatingList() {
        return restaurantRatingList;
    }

    public int getServiceRating() {
        return serviceRating;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setRestaurantRatingList(List<RestaurantRating> restaurantRatingList) {
        this.restaurantRatingList = restaurantRatingList;
    }

    public void setServiceRating(int serviceRating) {
        this.serviceRating = serviceRating;
    }
}
