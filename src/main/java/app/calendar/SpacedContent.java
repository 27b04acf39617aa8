/*
 * Captures the arguments of PlaceholderFileUtils.drawPlaceholderRow and repeats that call when
 * invoked with a Composer. The changed argument passed to invoke is ignored. In its place,
 * changedBits with bit 0 set goes through ComposeNodeUpdater.updateChangedFlags, while extraFlags
 * reaches the last parameter unchanged.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import app.ui6.PlaceholderFileUtils;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpacedContent implements Function2 {
    public final float fraction;
    public final int value;
    public final Modifier modifier;
    public final int flags;
    public final long duration;
    public final int changedBits;
    public final int extraFlags;

    public SpacedContent(float fraction, int value, Modifier modifier,
                         int flags, long duration, int changedBits, int extraFlags) {
        this.fraction = fraction;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
        this.duration = duration;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        // For example, stored bits 4 become 5 before the update. The cast above fails unless the
        // first argument really is a Composer.
        int newChanged = ComposeNodeUpdater.updateChangedFlags(changedBits | 1);

        PlaceholderFileUtils.drawPlaceholderRow(
                fraction,
                value,
                modifier,
                flags,
                duration,
                c,
                newChanged,
                extraFlags);

        return Unit.INSTANCE;
    }
}
