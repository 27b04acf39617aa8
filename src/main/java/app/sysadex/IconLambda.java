/*
 * Deferred composable call that replays LabeledContentKt.elevatedCard with a size, modifier and
 * tint captured at construction, then returns Unit.
 */
package app.sysadex;

import app.state.ComposeNodeUpdater;

import app.ui6.LabeledContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconLambda implements Function2 {

    public final float size;
    public final Modifier modifier;
    public final ComposableLambda tint;

    public IconLambda(float size, Modifier modifier, ComposableLambda tint, int flags) {
        this.size = size;
        this.modifier = modifier;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Requires a Composer on the left and an Integer on the right. The right's value is
        // unused, and a null or other type throws.
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The constructor's flags argument is not kept, so ComposeNodeUpdater.updateChangedFlags always receives 433, whatever was
        // supplied.
        int changed = ComposeNodeUpdater.updateChangedFlags(433);
        // tint is cast to Function3 on every call, so a lambda that doesn't implement it fails
        // here, not when the object is built.
        app.ui6.LabeledContentKt.elevatedCard(this.size, this.modifier, (kotlin.jvm.functions.Function3) this.tint, composer, changed);
        return Unit.INSTANCE;
    }
}
