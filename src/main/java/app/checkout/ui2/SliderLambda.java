/*
 * Captures all the arguments of BackBarKt.showBackBar (a title, a fraction, two colors, a
 * Function3 content block and a click callback) so the bar can be composed again with the same
 * values. Calling invoke with a composer and an Integer forwards them unchanged.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.BackBarKt;

public final class SliderLambda implements Function2 {
    public final String title;
    public final float fraction;
    public final long color;
    public final long backgroundColor;
    public final Function3 content;
    public final Function0 onClick;
    public final int changed;

    public SliderLambda(String title, float fraction, long color, long backgroundColor, Function3 content, Function0 onClick, int changed) {
        this.title = title;
        this.fraction = fraction;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument only has to be an Integer. The stored changed mask is used instead,
        // with its lowest bit set; for example, 4 becomes 5.
        BackBarKt.showBackBar(this.title, this.fraction, this.color, this.backgroundColor, this.content, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
