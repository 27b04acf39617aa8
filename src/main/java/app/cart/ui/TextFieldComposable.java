/*
 * Replays a ProductComposeKt.drawTipsBubble call at a stored start position with stored text,
 * enabled state and modifier, using whichever Composer invoke receives.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final float startX;
    public final float startY;
    public final int changedFlags;
    public final String text;

    public TextFieldComposable(float startX, float startY, String text, boolean isActive, Modifier modifier, int changedFlags) {
        this.startX = startX;
        this.startY = startY;
        this.text = text;
        // Filled from the isActive argument.
        this.enabled = isActive;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is forced on before updateChangedFlags; unlike the other draw wrappers
        // here, this call takes just one flag word, with no trailing 0.
        int flags = changedFlags | 1;
        ProductComposeKt.drawTipsBubble(this.startX, this.startY, this.text, this.enabled, this.modifier, composer2, ComposeNodeUpdater.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
