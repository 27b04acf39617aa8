/*
 * Binds one RestaurantRating to a row: the restaurant name and dish list in every case, then a
 * rating area whose form depends on editable and wasEditable. Editable rows show a clickable
 * rating bar plus clear and max rate controls. The bar gets a rating listener, and clear and max
 * handlers are posted on their views, each built with this binder and the item. Read-only rows
 * show the rating or a no-rate label, refreshing the bar if the binder started editable and
 * otherwise sizing it to the rating.
 */
package com.lorrara.android.order.rate.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishLinearLayout;
import com.lorrara.android.common.views.RatingBar;

import com.lorrara.android.common.beans.RestaurantRating;
import app.client.core.order.rating.RatingListener;
import app.client.core.order.rating.callback.ClearRateClickListener;
import app.client.core.order.rating.callback.MaxRateClickListener;
import app.client.core.order.rating.callback.RestaurantRatingChangeListener;
import app.bill.convert.CommonUtils;

import app.adapter.BaseRecyclerAdapter;

public class RestaurantRatingViewBinder extends BaseRecyclerAdapter {

  public boolean editable;
  /**
   * Holds the constructor's editable value, so it keeps whether the binder started editable even
   * if editable is changed later.
   */
  public boolean wasEditable;
  public RatingListener listener;

  public RestaurantRatingViewBinder(boolean editable, RatingListener listener) {
    this.editable = editable;
    this.wasEditable = editable;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new RatingViewHolder(inflater.inflate(2131558625, parent, false));
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    RatingViewHolder holder = (RatingViewHolder) viewHolder;
    RestaurantRating item = (RestaurantRating) data;
    // These two run in both modes, so a reused holder always shows the current item's name and
    // dishes.
    holder.restaurantName.setText(item.getRestaurantName());
    holder.dishLinearLayout.setDishNameList(item.getDishNameList());
    if (editable) {
      holder.ratingView.setStar(item.getRating());
      holder.ratingView.setmClickable(true);
      holder.clearRateView.setVisibility(View.VISIBLE);
      holder.maxRateView.setVisibility(View.VISIBLE);
      holder.ratingView.setVisibility(View.VISIBLE);
      holder.noRateView.setVisibility(View.GONE);
      holder.ratingView.setOnRatingChangeListener(
          new RestaurantRatingChangeListener(this, item));
      // The clear and max handlers are posted to run later on each view, and they receive the
      // holder as well as the item.
      CommonUtils.postRunnableOnView(
          holder.clearRateView,
          new ClearRateClickListener(this, item, holder));
      CommonUtils.postRunnableOnView(
          holder.maxRateView,
          new MaxRateClickListener(this, item, holder));
    } else {
      holder.ratingView.setmClickable(false);
      holder.clearRateView.setVisibility(View.GONE);
      holder.maxRateView.setVisibility(View.GONE);
      int rating = item.getRating();
      // A binder that started editable calls refresh on the bar as it stands rather than setting
      // star count and star from the rating.
      if (wasEditable) {
        if (rating > 0) {
          holder.ratingView.setVisibility(View.VISIBLE);
          holder.ratingView.refresh();
          holder.noRateView.setVisibility(View.GONE);
        } else {
          holder.ratingView.setVisibility(View.GONE);
          holder.noRateView.setVisibility(View.VISIBLE);
        }
      } else {
        // Example: rating 4 sets both the star count and the star value to 4. Rating 0 or a
        // negative value hides the bar and shows the no-rate label instead.
        if (rating > 0) {
          holder.ratingView.setVisibility(View.VISIBLE);
          holder.noRateView.setVisibility(View.GONE);
          holder.ratingView.setStarCount(rating);
          holder.ratingView.setStar(rating);
        } else {
          holder.ratingView.setVisibility(View.GONE);
          holder.noRateView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  public static class RatingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_restaurant_name) public TextView restaurantName;
    @BindView(R.id.ll_dish_name) public DishLinearLayout dishLinearLayout;
    @BindView(R.id.clear_rate) public View clearRateView;
    @BindView(R.id.max_rate) public View maxRateView;
    @BindView(R.id.ratingBar) public RatingBar ratingView;
    @BindView(R.id.tv_no_rate) public TextView noRateView;

    public RatingViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
