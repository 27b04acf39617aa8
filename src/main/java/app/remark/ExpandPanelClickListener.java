package app.remark;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Always moves the sliding panel to COLLAPSED, whatever its current state.
 */
public final class ExpandPanelClickListener implements View.OnClickListener {

    public final RemarkFragment host;

    public ExpandPanelClickListener(RemarkFragment remarkFragment) {
        this.host = remarkFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemarkFragment fragment = this.host;
        fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
