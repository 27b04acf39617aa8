/*
 * Finds the service row's four views by id in the item view, stores them in the holder, and clears
 * them on unbind. The clear and max rate fields take any view type, while the rating bar and
 * no-rate label are cast and checked.
 */
package com.lorrara.android.order.rate.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.RatingBar;


public class ServiceRatingViewBinder$RatingViewHolder_ViewBinding implements Unbinder {
  public ServiceRatingViewBinder.RatingViewHolder target;

  public ServiceRatingViewBinder$RatingViewHolder_ViewBinding(ServiceRatingViewBinder.RatingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws in this constructor if its id is missing from the layout.
    target.clearRateView = Utils.findRequiredView(source, R.id.clear_rate, "field 'clearRateView'");
    target.maxRateView = Utils.findRequiredView(source, R.id.max_rate, "field 'maxRateView'");
    target.ratingView = Utils.castView(Utils.findRequiredView(source, R.id.ratingBar, "field 'ratingView'"), R.id.ratingBar, "field 'ratingView'", RatingBar.class);
    target.noRateView = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_rate, "field 'noRateView'"), R.id.tv_no_rate, "field 'noRateView'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceRatingViewBinder.RatingViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearRateView = null;
    target.maxRateView = null;
    target.ratingView = null;
    target.noRateView = null;
  }
}
