/*
 * Holds the views of one restaurant rating row. The fields start null; the adapter assigns them
 * right after inflating the row, and they are then read by the adapter and by RatingStarRunnable.
 */
package restaurant.rating.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.views.DishLinearLayout;
import com.lorrara.android.common.views.RatingBar;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
 public DishLinearLayout dishList;
 public TextView emptyText;
 public View clearRatingView;
 public View fullRatingView;
 public TextView restaurantName;
 public RatingBar ratingBar;

 public RatingViewHolder(View view) {
 super(view);
 }
}
