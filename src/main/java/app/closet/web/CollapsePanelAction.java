/*
 * Runs one of three actions on a ClosetFragment, picked by kind, each returning Unit.
 */
package app.closet.web;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.lorrara.android.common.utils.DataUtils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class CollapsePanelAction implements Function0 {
    public final ClosetFragment fragment;
    public final int kind;

    public CollapsePanelAction(ClosetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The panel field may be null, in which case nothing happens.
                SlidingUpPanelLayout slidingPanel = this.fragment.slidingPanel;
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Shows the network error, marks the panel as not expanded, then reloads the web
                // page, in that order.
                ClosetFragment fragment = this.fragment;
                fragment.showNetworkError();
                fragment.panelExpanded = false;
                fragment.loadWebPage();
                break;
            }
            default: {
                // Any kind other than 0 or 1 dials the fixed number through the fragment's
                // activity.
                DataUtils.dialPhone(this.fragment.getActivity(), "4000-000-000");
            }
        }
        return Unit.INSTANCE;
    }
}
