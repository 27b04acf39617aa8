package h.k.a.l.w0;

import android.view.View;

import com.lorrara.android.order.rate.OrderRatingFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** A tap on the rating panel's handle closes the panel that holds the page. */
public class HandleClickListener implements View.OnClickListener {
    public final OrderRatingFragment fragment;

    public HandleClickListener(OrderRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.slidingPanel != null) {
            fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
