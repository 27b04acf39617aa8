/*
 * Closes SelectAddressActivity once its sliding panel settles in COLLAPSED, hiding the keyboard
 * for the focused view first. Other panel states are ignored.
 */
package com.lorrara.android.cart;

import android.view.View;

import com.lorrara.android.common.utils.ViewUtils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PanelCollapseListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
    public final SelectAddressActivity activity;

    public PanelCollapseListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
        if (SlidingUpPanelLayout.PanelState.COLLAPSED == newState) {
            ViewUtils.hideKeyboard(activity, activity.getCurrentFocus());
            activity.finish();
        }
    }
}
