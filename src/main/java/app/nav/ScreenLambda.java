/*
 * Binds five values at construction and re-emits CodeComposables.CodeInfoRow with them whenever it
 * is invoked with a composer. It ignores the incoming changed value and uses flags built from 1.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    public final int count;
    public final boolean checked;
    public final Modifier modifier;
    public final int index;
    public final boolean enabled;

    public ScreenLambda(boolean enabled, int count, int index, Modifier modifier, boolean checked, int changed) {
        this.enabled = enabled;
        this.count = count;
        this.index = index;
        this.modifier = modifier;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // count and index fill the two int positions that OptionListLambda fills with a tab's icon
        // and title ids, and enabled fills the selected position.
        CodeComposables.CodeInfoRow(this.enabled, this.count, this.index, this.modifier, this.checked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
