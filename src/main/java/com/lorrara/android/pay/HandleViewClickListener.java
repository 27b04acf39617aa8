package com.lorrara.android.pay;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** The pay detail's handle: a tap collapses the sliding panel, as the old e-card consume page's handle does. */
public final class HandleViewClickListener implements View.OnClickListener {
    public final ECardPayDetailFragment fragment;

    public HandleViewClickListener(ECardPayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
