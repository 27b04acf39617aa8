/*
 * When run, fills the service rating: the holder's star view is set to 5, and then the binder's
 * listener is told 5. Unlike the restaurant shortcut, no earlier value is read or passed on.
 */
package app.client.core.order.rating.callback;

import com.lorrara.android.order.rate.binder.ServiceRatingViewBinder;

/**
 * The service row's full shortcut: the service rating becomes 5 stars.
 */
public final class ServiceMaxRateClickListener implements Runnable {
    public final ServiceRatingViewBinder binder;
    public final ServiceRatingViewBinder.RatingViewHolder holder;

    public ServiceMaxRateClickListener(ServiceRatingViewBinder binder, ServiceRatingViewBinder.RatingViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ratingView.setStar(5);
        binder.listener.onServiceRatingChanged(5);
    }
}
