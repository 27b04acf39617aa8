/*
 * When run, clears the service rating: the holder's star view is set to 0, and then the binder's
 * listener is told 0. No item is kept here, so the listener's value is the only record of the
 * change.
 */
package app.client.core.order.rating.callback;

import com.lorrara.android.order.rate.binder.ServiceRatingViewBinder;

/**
 * The service row's clear shortcut: the service rating becomes 0 stars.
 */
public final class ServiceClearRateClickListener implements Runnable {
    public final ServiceRatingViewBinder binder;
    public final ServiceRatingViewBinder.RatingViewHolder holder;

    public ServiceClearRateClickListener(ServiceRatingViewBinder binder, ServiceRatingViewBinder.RatingViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ratingView.setStar(0);
        binder.listener.onServiceRatingChanged(0);
    }
}
