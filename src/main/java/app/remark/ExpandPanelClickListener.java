package app.remark;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Moves the sliding panel, where the host set one, to COLLAPSED, whatever its current state.
 */
public final class ExpandPanelClickListener implements View.OnClickListener {

    public final RemarkFragment host;

    public ExpandPanelClickListener(RemarkFragment remarkFragment) {
        this.host = remarkFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemarkFragment fragment = this.host;
        if (fragment.slidingPanel != null) {
            fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
