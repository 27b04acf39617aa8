/*
 * Produces a new sheet state object each time it is invoked. Selector 0 builds SheetState from a
 * PanelState. Any other value builds BottomSheetState from an ExpandState. Both get the stored
 * density, float and callback.
 */
package app.ui4;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenFactoryLambda implements Function0 {
    public final int $r8$classId;
    public final float f$0;
    public final Density f$1;
    public final Enum f$2;
    public final Function1 f$3;

    public ScreenFactoryLambda(Enum state, Density density, float f, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$2 = state;
        this.f$1 = density;
        this.f$0 = f;
        this.f$3 = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The enum is cast per branch, so the wrong enum type for the selector throws
                // ClassCastException.
                PanelState panelState = (PanelState) this.f$2;
                Density density = this.f$1;
                float f = this.f$0;
                return new SheetState(panelState, density, f, this.f$3);
            default:
                ExpandState expandState = (ExpandState) this.f$2;
                Density density2 = this.f$1;
                float f2 = this.f$0;
                return new BottomSheetState(expandState, density2, f2, this.f$3);
        }
    }
}
