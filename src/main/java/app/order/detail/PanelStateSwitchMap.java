/*
 * Built at class load: the array has one slot per panel state, EXPANDED maps to 1, COLLAPSED to 2
 * and the other states to 0. Each entry is set in its own try, so one missing constant does not
 * stop the other.
 */
package app.order.detail;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Ordinal lookup table for switches on SlidingUpPanelLayout.PanelState.
 */
public abstract class PanelStateSwitchMap {
    public static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
