/*
 * Captures the arguments of a LabelWidgets.ProgressIndicator call (modifier, colour, horizontal
 * and vertical padding) so the same call can be made again with the composer the caller supplies.
 * The changed bits get their low bit set and go through updateChangedFlags; the defaults word is
 * passed as stored.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class PaddedBoxContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;
    public final int defaultFlags;

    public PaddedBoxContent(final Modifier modifier, final long n, final float horizontalPadding, final float verticalPadding, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.color = n;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        LabelWidgets.ProgressIndicator(this.modifier, this.color, this.horizontalPadding, this.verticalPadding, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
