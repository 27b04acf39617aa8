/*
 * Replays one of three composables, chosen by the selector, each taking a callback, a one-argument
 * callback and an immutable list. Selector 0 calls ComposeComponents.ListActionCard, 1 calls
 * MealPlanScreens.showDataScreen, and anything else calls PopupComposablesKt.SuffixListMenu. Each
 * branch takes the Composer from the first argument and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui5.MealPlanScreens;
import app.ui5.PopupComposablesKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedActionLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Function1 f$1;
    public final ImmutableList f$2;

    /**
     * This constructor always selects ListActionCard.
     */
    public ScopedActionLambda(int i, Function0 function0, Function1 function1, ImmutableList itemList) {
        this.$r8$classId = 0;
        this.f$2 = itemList;
        this.f$1 = function1;
        this.f$0 = function0;
    }

    /**
     * Here the last int chooses the branch, so passing 0 also reaches ListActionCard.
     */
    public ScopedActionLambda(ImmutableList itemList, Function0 function0, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$2 = itemList;
        this.f$0 = function0;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The processed flags come first in these calls. Branch 0 feeds a fixed constant
                // to updateChangedFlags, while the other branches feed 1.
                ComposeComponents.ListActionCard(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.f$0, this.f$1, this.f$2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MealPlanScreens.showDataScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.f$0, this.f$1, this.f$2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PopupComposablesKt.SuffixListMenu(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.f$0, this.f$1, this.f$2);
                return Unit.INSTANCE;
        }
    }
}
