/*
 * Keeps the two distance hints in step with the sliding panel. It fades them while the panel
 * moves, hides both when it settles expanded, and otherwise asks the activity to recompute them
 * for the current map center.
 */
package app.map.ui;

import android.view.View;

import com.lorrara.android.map.CardMapActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class CardMapPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final CardMapActivity activity;

    public CardMapPanelListener(CardMapActivity cardMapActivity) {
        this.activity = cardMapActivity;
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public final void onPanelSlide(View view, float f) {
        // Alpha falls as the panel opens: offset 0 leaves the hints opaque, 0.25 gives 0.75, and a
        // fully open panel (1) makes them transparent.
        this.activity.farHintView.setAlpha(1.0f - f);
        this.activity.nearHintView.setAlpha(1.0f - f);
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
        // A fully expanded panel hides both hints. Any other new state recomputes them
        // from currentCenter.
        if (panelState2 == SlidingUpPanelLayout.PanelState.EXPANDED) {
            this.activity.nearHintView.setVisibility(View.GONE);
            this.activity.farHintView.setVisibility(View.GONE);
        } else {
            this.activity.updateNearbyState(this.activity.currentCenter);
        }
    }
}
