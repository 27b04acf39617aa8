/*
 * Repeats a LabelWidgets.SpacedProgressIndicator call with a stored size, colour and modifier, in
 * the order size, flags, colour, composer, modifier.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class SizedContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float size;

    /**
     * The int n is not stored; the flags sent on invoke are always updateChangedFlags(1).
     */
    public SizedContent(final float size, final int n, final long color, final Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        LabelWidgets.SpacedProgressIndicator(this.size, ComposeNodeUpdater.updateChangedFlags(1), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
