/*
 * Resets one restaurant row's rating to zero stars. The old rating is read before the model
 * changes, the page's listener then hears the item with that old value, and the star view is
 * updated last.
 */
package app.client.core.order.rating.callback;

import com.lorrara.android.common.beans.RestaurantRating;
import com.lorrara.android.order.rate.binder.RestaurantRatingViewBinder;

/**
 * A restaurant row's clear shortcut: its rating becomes 0 stars (the page hears the old value).
 */
public final class ClearRateClickListener implements Runnable {
    public final RestaurantRatingViewBinder binder;
    public final RestaurantRating item;
    public final RestaurantRatingViewBinder.RatingViewHolder holder;

    public ClearRateClickListener(RestaurantRatingViewBinder binder, RestaurantRating item, RestaurantRatingViewBinder.RatingViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Read before setRating, since afterwards the item holds only 0.
        int preRating = item.getRating();
        item.setRating(0);
        binder.listener.onRestaurantRatingChanged(item, preRating);
        holder.ratingView.setStar(0);
    }
}
