package h.k.a.l.w0;

import com.lorrara.android.order.rate.OrderRatingFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** When the rating page pauses, the panel that holds it is put back to its collapsed state. */
public class PanelResetTask implements Runnable {
    public final OrderRatingFragment fragment;

    public PanelResetTask(OrderRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.slidingPanel != null) {
            fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
