/*
 * Replays CardScreens.PageIndicator with two stored ints and a modifier, using the Composer passed
 * to invoke.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.cards.CardScreens;

public final class MenuContentRenderer implements Function2 {

    public final int firstValue;

    public final int secondValue;

    public final Modifier modifier;

    /**
     * mod is kept as modifier; the two ints reach PageIndicator in the order given.
     */
    public MenuContentRenderer(int firstValue, int secondValue, Modifier mod, int defaultMask) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = mod;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The flag word comes from a fixed constant run through updateChangedFlags, so it is the
        // same on every call.
        int flags = ComposeNodeUpdater.updateChangedFlags(385);
        CardScreens.PageIndicator(this.firstValue, this.secondValue, this.modifier, composer2, flags);
        return Unit.INSTANCE;
    }
}
