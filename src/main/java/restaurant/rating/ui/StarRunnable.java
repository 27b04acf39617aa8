/*
 * Runs when the overall star row's clear or full shortcut fires. run first sets the bar to 0 or 5
 * stars, then reports that same value to the adapter's listener.
 */
package restaurant.rating.ui;

public final class StarRunnable implements Runnable {
 // 0 clears the overall rating, otherwise sets it to five stars.
 public final int variant;
 public final RestaurantRatingAdapter adapter;
 public final StarViewHolder holder;

 public StarRunnable(RestaurantRatingAdapter restaurantRatingAdapter, StarViewHolder starViewHolder, int variant) {
 this.variant = variant;
 this.adapter = restaurantRatingAdapter;
 this.holder = starViewHolder;
 }

 @Override // java.lang.Runnable
 public final void run() {
 switch (this.variant) {
 case 0:
 this.holder.ratingBar.setStar(0);
 // Unlike RatingStarRunnable, nothing is written to a model and no previous value is reported.
 this.adapter.listener.onServiceRated(0);
 return;
 default:
 this.holder.ratingBar.setStar(5);
 this.adapter.listener.onServiceRated(5);
 return;
 }
 }
}
