/*
 * Replays a ComposeComponents.IconWithLabel call with a stored index, two modifiers, a colour, an
 * enabled flag and a click callback, using whatever composer it is given. The stored changed bits
 * are ORed with 0x1 and converted by updateChangedFlags, and the defaults word is forwarded
 * unchanged.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class DualModifierContent implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public DualModifierContent(final int index, final Modifier modifier, final Modifier contentModifier, final long n, final boolean enabled, final Function0 onClick, final int changedFlags, final int defaultFlags) {
        this.index = index;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.color = n;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Example: changedFlags 0x6 becomes 0x7 before conversion, while a defaultFlags of 0 stays
        // 0.
        ComposeComponents.IconWithLabel(this.index, this.modifier, this.contentModifier, this.color, this.enabled, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
