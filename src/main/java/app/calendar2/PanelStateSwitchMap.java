/*
 * Gives SlidingUpPanelLayout.PanelState EXPANDED case 1 and COLLAPSED case 2 by ordinal; other
 * states stay 0, and a missing constant is skipped without failing the static initializer.
 */
package app.calendar2;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class PanelStateSwitchMap {
    public static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState;

    static {
        int[] is = new int[SlidingUpPanelLayout.PanelState.values().length];
        try {
            is[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = is;
    }
}
