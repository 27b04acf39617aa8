/*
 * Runs when a restaurant row's clear or full shortcut fires. run overwrites the item's rating,
 * tells the adapter's listener about the change along with the old value, and then redraws the
 * row's bar to match.
 */
package restaurant.rating.ui;

import app.rating.ui.RatingFragment;

import com.lorrara.android.common.beans.RestaurantRating;

public final class RatingStarRunnable implements Runnable {
 // 0 clears the rating, otherwise sets it to five stars.
 public final int variant;
 public final RestaurantRatingAdapter adapter;
 public final RatingViewHolder holder;
 public final RestaurantRating rating;

 public RatingStarRunnable(RestaurantRatingAdapter restaurantRatingAdapter, RestaurantRating restaurantRating, RatingViewHolder ratingViewHolder, int variant) {
 this.variant = variant;
 this.adapter = restaurantRatingAdapter;
 this.rating = restaurantRating;
 this.holder = ratingViewHolder;
 }

 @Override // java.lang.Runnable
 public final void run() {
 switch (this.variant) {
 case 0:
 RatingFragment ratingFragment = this.adapter.listener;
 RestaurantRating restaurantRating = this.rating;
 // The previous rating is reported together with the changed item.
 int rating = restaurantRating.getRating();
 // The item is updated before the listener runs, so the listener sees the new rating on the item.
 // For example, clearing a 3-star item reports the item at 0, with 3 as the second argument.
 restaurantRating.setRating(0);
 ratingFragment.onRestaurantRated(restaurantRating, rating);
 // The bar is redrawn only after the listener returns. If the listener throws, the item has
 // changed but the bar still shows the old stars.
 this.holder.ratingBar.setStar(0);
 return;
 // Every variant other than 0 takes the five-star path.
 default:
 RatingFragment ratingFragment2 = this.adapter.listener;
 RestaurantRating restaurantRating2 = this.rating;
 int rating2 = restaurantRating2.getRating();
 restaurantRating2.setRating(5);
 ratingFragment2.onRestaurantRated(restaurantRating2, rating2);
 this.holder.ratingBar.setStar(5);
 return;
 }
 }
}
