/*
 * Holds the views of the overall star row. The adapter assigns each one after inflating the layout
 * and reads them on every bind.
 */
package restaurant.rating.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.views.RatingBar;

public final class StarViewHolder extends RecyclerView.ViewHolder {
 public TextView emptyText;
 public View fullView;
 public RatingBar ratingBar;
 public View zeroView;

 public StarViewHolder(View view) {
 super(view);
 }
}
