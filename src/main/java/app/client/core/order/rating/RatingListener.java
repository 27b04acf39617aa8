package app.client.core.order.rating;

import com.lorrara.android.common.beans.RestaurantRating;

/**
 * The order rating page as its rows report to it: a restaurant's rating changed (it already holds
 * the new value; preRating is the old one), or the service rating changed; the feedback text was
 * edited (with the field's line count and height), or the feedback field took the focus.
 */
public interface RatingListener {
    void onRestaurantRatingChanged(RestaurantRating restaurantRating, int preRating);

    void onServiceRatingChanged(int serviceRatingValue);

    void onFeedbackChanged(String feedback, int lineCount, int lineHeight);

    void onFeedbackFocused();
}
