/*
 * Watches a sliding-up panel for a join-account fragment. On the first change into EXPANDED it
 * posts a SelectEvent to the fragment, and every change into COLLAPSED calls
 * setBackNavigation(false).
 */
package app.join;

import app.model.SelectEvent;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SlidePanelExpandListener extends SlidingUpPanelLayout.SimplePanelSlideListener {

    public final JoinAccountFragment fragment;

    // The select event is posted only on the first expansion.
    public boolean firstExpand = true;

    public SlidePanelExpandListener(JoinAccountFragment joinAccountFragment) {
        this.fragment = joinAccountFragment;
    }

    @Override
    public final void onPanelStateChanged(android.view.View panel, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
        if (panelState2 == SlidingUpPanelLayout.PanelState.EXPANDED && this.firstExpand) {
            // Cleared before posting, so later expansions post nothing, even after the panel
            // collapses.
            this.firstExpand = false;
            this.fragment.postEvent(new SelectEvent());
        }
        if (panelState2 == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            this.fragment.setBackNavigation(false);
        }
    }
}
