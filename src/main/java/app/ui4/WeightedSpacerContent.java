/*
 * Repeats a ComposeComponents.TintedIconButton call with a stored icon resource, float weight,
 * modifier, background, colour, enabled flag and click callback. The changed bits gain bit 0x1 and
 * pass through updateChangedFlags; the defaults word is forwarded as stored.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class WeightedSpacerContent implements Function2 {
    public final int iconRes;
    public final float weight;
    public final Modifier modifier;
    /**
     * Held as a Color object while color is a raw long; both go to the call in that order.
     */
    public final Color background;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public WeightedSpacerContent(final int iconRes, final float weight, final Modifier modifier, final Color background, final long color, final boolean enabled, final Function0 onClick, final int changedFlags, final int defaultFlags) {
        this.iconRes = iconRes;
        this.weight = weight;
        this.modifier = modifier;
        this.background = background;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        ComposeComponents.TintedIconButton(this.iconRes, this.weight, this.modifier, this.background, this.color, this.enabled, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
