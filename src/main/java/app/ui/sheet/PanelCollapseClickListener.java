/*
 * A click handler that collapses the fragment's SlidingUpPanelLayout. ProductSheetFragment
 * attaches it to its image view, and it needs panelLayout to be set, which newInstance does.
 */
package app.ui.sheet;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PanelCollapseClickListener implements View.OnClickListener {
    public final ProductSheetFragment panel;

    public PanelCollapseClickListener(ProductSheetFragment productSheetFragment) {
        this.panel = productSheetFragment;
    }

    public final void onClick(View view) {
        this.panel.panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
