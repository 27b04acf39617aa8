/*
 * Wraps a Navigator and a BindPresenter as a two-argument Compose content lambda. Invoking it with
 * a Composer and an int renders the account content when variant is 0, and the profile content for
 * any other variant. It then returns Unit.
 */
package app.auth5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchFunction implements Function2 {
    // Selects which screen content this lambda renders.
    public final int variant;
    public final BindPresenter $actions;
    public final Navigator $host;

    /**
     * The variant comes from the last argument. The navigator and presenter are kept as they are
     * and handed to whichever content is rendered.
     */
    public ActionDispatchFunction(Navigator navigator, BindPresenter bindPresenter, int i, int i1) {
        this.variant = i1;
        this.$host = navigator;
        this.$actions = bindPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same cast and call, so the variant only matters in the typed
        // overload below.
        switch (this.variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // The incoming int i is not forwarded. The content always receives
                // updateChangedFlags(1) as its changed flags.
                BindScreens.AccountContent(this.$host, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return;
            default:
                BindScreens.ProfileContent(this.$host, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return;
        }
    }
}
