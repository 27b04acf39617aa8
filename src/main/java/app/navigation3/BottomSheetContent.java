/*
 * Renders one of two bottom-sheet screens, chosen by kind, from the four arguments a bottom-sheet
 * destination passes in: column scope, back-stack entry, composer and an integer. Both branches
 * first pass their arguments to StringUtils.requireParams, and both use the navigator and state
 * given at construction. Kind 0 shows the pickup screen and any other kind shows the password
 * screen.
 */
package app.navigation3;

import kotlin.Unit;
import app.cart.detail.ComposeScreens;
import app.cart.detail.TextInputUtilsKt;
import app.dispatch.StringUtils;
import app.checkout.lambda.LambdaDispatcher;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import pickup.PickupScreenKtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.ColumnScope;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmptyKeys;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class BottomSheetContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the pickup screen, every other value for the password
     * screen.
     */
    public final int kind;
    public final NavHostController navigator;
    public final MutableState state;

    public BottomSheetContent(NavHostController navigator, MutableState state, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object destination, Object obj, Object obj2) {
        int i = this.kind;
        ColumnScope sheetScope = (ColumnScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) destination;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                StringUtils.requireParams(num, sheetScope, "$this$bottomSheet", backStackEntry, "it");
                NavHostController navigator = this.navigator;
                // Kind 0 reads the navigator's saved disableCloseByScroll boolean and copies it
                // into state on every invocation, before the pickup screen is drawn.
                Boolean bool = TextInputUtilsKt.getSavedBoolean(navigator, "disableCloseByScroll");
                this.state.setValue(bool);
                PickupScreenKtKt.PickupScreen(navigator, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            default: {
                StringUtils.requireParams(num, sheetScope, "$this$bottomSheet", backStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NavHostController navigator = this.navigator;
                // The LambdaDispatcher is remembered in the composition and rebuilt only when the
                // navigator has changed or the slot still holds the empty marker, so
                // recompositions reuse the same function object.
                boolean changed = composerImpl.changed(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmptyKeys.EMPTY) {
                    rememberedValue = new LambdaDispatcher(navigator, this.state, 14);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 effect = (Function1) rememberedValue;
                Unit unit = Unit.INSTANCE;
                ComposeNodeUpdater.set(unit, effect, composerImpl);
                ComposeScreens.PasswordScreen(navigator, null, composerImpl, 0, 2);
                return unit;
            }
        }
    }
}
