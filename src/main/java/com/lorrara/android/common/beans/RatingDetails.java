/*
 * Holds the details of one rating: a service rating, a feedback message, and a list of
 * per-restaurant key/value ratings. The service rating reads 0 when unset, and nothing here limits
 * its range or checks the list.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RatingDetails extends BaseBean {
    private int serviceRatingValue;
    private String feedbackMessage;
    private List<RestaurantRatingKeyValue> restaurantRatingList;

    public String getFeedbackMessage() {
        return feedbackMessage;
    }

    public List<RestaurantRatingKeyValue> getRestaurantRatingList() {
        return restaurantRatingList;
    }

    public int getServiceRatingValue() {
        return serviceRatingValue;
    }

    public void setFeedbackMessage(String feedbackMessage) {
        this.feedbackMessage = feedbackMessage;
    }

    public void setRestaurantRatingList(List<RestaurantRatingKeyValue> restaurantRatingList) {
        this.restaurantRatingList = restaurantRatingList;
    }

    public void setServiceRatingValue(int serviceRatingValue) {
        this.serviceRatingValue = serviceRatingValue;
    }
}
