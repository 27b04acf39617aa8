/*
 * Content lambda that, each time Compose invokes it, draws DotsIndicator.drawDotsDefault with the
 * captured modifier, enabled flag, color and SizeClass. It forwards changedFlags with bit 0 set
 * through updateChangedFlags, and the changed argument itself is only null-checked.
 */
package app.ui7;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements Function2 {
    public final Modifier theme;
    public final boolean enabled;
    public final long color;
    public final SizeClass size;
    public final int changedFlags;

    public ThemedContentLambda(Modifier theme, boolean enabled, long color, SizeClass size, int changedFlags) {
        this.theme = theme;
        this.enabled = enabled;
        this.color = color;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 1);
        DotsIndicator.drawDotsDefault(this.theme, this.enabled, this.color, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
