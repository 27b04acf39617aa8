/*
 * Holds every argument of one ComposeComponents.ScaffoldWithBackBar call so the call can be
 * replayed with whatever Composer it is handed. Invoking it takes the Composer from the first
 * argument and ignores the value of the Integer second argument. It then calls ScaffoldWithBackBar
 * with the stored flag, long, two preview states, callback and two composable slots.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.MealPreviewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedColorLambda implements Function2 {
    public final long f$0;
    public final MealPreviewState f$1;
    public final MealPreviewState f$2;
    public final ComposableLambda f$3;
    public final ComposableLambda f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;
    public final boolean f$8;

    /**
     * Parameters arrive in the order invoke passes them on, not in field-number order. The
     * callback lands in f$5 yet is passed before the slots in f$3 and f$4.
     */
    public AnimatedColorLambda(boolean z, long j, MealPreviewState mealPreviewState, MealPreviewState mealPreviewState2, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i, int i2) {
        this.f$8 = z;
        this.f$0 = j;
        this.f$1 = mealPreviewState;
        this.f$2 = mealPreviewState2;
        this.f$5 = function0;
        this.f$3 = composableLambda;
        this.f$4 = composableLambda2;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first stored int gets its lowest bit set before updateChangedFlags processes it. The
        // second stored int is passed unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        ComposeComponents.ScaffoldWithBackBar(this.f$8, this.f$0, this.f$1, this.f$2, this.f$5, this.f$3, this.f$4, composer, changed, this.f$7);
        return Unit.INSTANCE;
    }
}
