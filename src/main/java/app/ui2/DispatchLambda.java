/*
 * Replays one of three composables that take a title, a value and a modifier. Kind 0 calls
 * ClientInfoUi.ClientInfoRow, 1 calls AccountScreens.ClientInfoRow, and any other kind calls
 * OrderComponents.TitledTextRow, all with the same stored arguments.
 */
package app.ui2;

import app.enummap.OrderComponents;

import app.ui5.AccountScreens;
import app.ui5.ClientInfoUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable is re-invoked
    public final int kind;
    public final String title;
    public final String value;
    public final Modifier modifier;

    public DispatchLambda(int unused, int kind, Modifier modifier, String title, String value) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        int i = this.kind;
        // The Composer cast and the int check happen before the switch, so they apply to every
        // kind.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // No changed bits are captured, so each branch passes only the lowest bit, 1,
                // through updateChangedFlags.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ClientInfoUi.ClientInfoRow(this.title, this.value, this.modifier, composer, iUpdateChangedFlags);
                break;
            case 1:
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.ClientInfoRow(this.title, this.value, this.modifier, composer, iUpdateChangedFlags);
                break;
            // Also taken for negative kinds and any kind above 1.
            default:
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderComponents.TitledTextRow(this.title, this.value, this.modifier, composer, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
