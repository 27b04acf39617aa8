/*
 * Replays one of three composables that take an int resource id, a Function0 onClick and a
 * modifier. Kind 0 calls IconButtonRow.Content, 1 calls ComposeComponents.IconTextButton, and any
 * other kind calls ComposeComponents.InfoActionRow. All three receive the same stored arguments in
 * the same order.
 */
package app.ui2;

import app.ui4.ComposeComponents;

import app.ui5.IconButtonRow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    // Selects which composable is re-invoked
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed unchanged as the first argument of every target.
     */
    public final int resId;

    public IndexedLambda(int resId, Function0 onClick, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch passes a changed value of only 1, since this class keeps no changed
                // bits.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                IconButtonRow.Content(this.resId, this.onClick, this.modifier, composer, iUpdateChangedFlags);
                break;
            case 1:
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeComponents.IconTextButton(this.resId, this.onClick, this.modifier, composer, iUpdateChangedFlags);
                break;
            // Kinds above 1 and negative kinds both land here.
            default:
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeComponents.InfoActionRow(this.resId, this.onClick, this.modifier, composer, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
