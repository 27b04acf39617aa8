/*
 * Keeps OrderDetailActivity in step with its sliding-up panel. State changes switch on the new
 * state's raw ordinal: 0 clears the sliding flag; 1 clears it, hides the panel, removes any
 * fragment in the panel container and hides the keyboard; every other state sets the flag, after
 * moving ANCHORED to COLLAPSED. Slide progress goes to the activity's back layout.
 */
package app.order.detail;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.order.OrderDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class OrderDetailPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final OrderDetailActivity activity;

    public OrderDetailPanelListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelStateChanged(View layout, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
        int ordinal = newState.ordinal();
        OrderDetailActivity activity = this.activity;
        switch (ordinal) {
            case 0:
                activity.setPanelSliding(false);
                return;
            case 1:
                {
                    activity.setPanelSliding(false);
                    activity.slidingUpPanelLayout.setVisibility(View.GONE);
                    // Only a fragment actually in the panel container is removed; when it is empty
                    // the transaction is skipped.
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(2131362989);
                    if (fragment != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity has saved its state, where commit would throw.
                        transaction.commitAllowingStateLoss();
                    }
                    ViewUtils.hideKeyboard(activity, activity.getCurrentFocus());
                    return;
                }
            default:
                if (SlidingUpPanelLayout.PanelState.ANCHORED == newState) {
                    // An anchored panel is sent on to collapsed, so it does not stay anchored.
                    activity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                activity.setPanelSliding(true);
                return;
        }
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        // The offset is passed through unchanged.
        activity.backLayout.setSlideOffset(slideOffset);
    }
}
