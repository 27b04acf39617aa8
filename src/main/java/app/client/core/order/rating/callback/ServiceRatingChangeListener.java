package app.client.core.order.rating.callback;

import com.lorrara.android.common.views.OffsetListener;
import com.lorrara.android.order.rate.binder.ServiceRatingViewBinder;

/**
 * The service row's rating bar: the tapped star count (3.5 becomes 3) goes to the page.
 */
public final class ServiceRatingChangeListener implements OffsetListener {
    public final ServiceRatingViewBinder binder;

    public ServiceRatingChangeListener(ServiceRatingViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onOffsetChanged(float rating) {
        binder.listener.onServiceRatingChanged((int) rating);
    }
}
