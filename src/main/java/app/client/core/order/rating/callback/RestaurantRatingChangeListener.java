package app.client.core.order.rating.callback;

import com.lorrara.android.common.beans.RestaurantRating;
import com.lorrara.android.common.views.OffsetListener;
import com.lorrara.android.order.rate.binder.RestaurantRatingViewBinder;

/**
 * A restaurant row's rating bar: the tapped star count (3.5 becomes 3) becomes the row's rating,
 * and the page hears the old value.
 */
public final class RestaurantRatingChangeListener implements OffsetListener {
    public final RestaurantRatingViewBinder binder;
    public final RestaurantRating item;

    public RestaurantRatingChangeListener(RestaurantRatingViewBinder binder, RestaurantRating item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onOffsetChanged(float rating) {
        int preRating = item.getRating();
        item.setRating((int) rating);
        binder.listener.onRestaurantRatingChanged(item, preRating);
    }
}
