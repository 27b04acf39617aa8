/*
 * Repeats a ComposeComponents.MinSizeIconButton call with a stored progress value, colour, click
 * callback, modifier, enabled flag, interaction source and composable indication lambda. This call
 * takes a single flags word, built by setting bit 0x1 on the stored changed bits and passing the
 * result through updateChangedFlags.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ProgressContent implements Function2 {
    public final float progress;
    public final long color;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambda indication;
    /**
     * Example: a stored 0x30 becomes 0x31 before updateChangedFlags converts it.
     */
    public final int changedFlags;

    public ProgressContent(final float progress, final long color, final Function0 onClick, final Modifier modifier, final boolean enabled, final MutableInteractionSource interactionSource, final ComposableLambda indication, final int changedFlags) {
        this.progress = progress;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        ComposeComponents.MinSizeIconButton(this.progress, this.color, this.onClick, this.modifier, this.enabled, this.interactionSource, this.indication, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
