/*
 * Deferred composable call that replays ContentHelpers.contentBox with the arguments captured at
 * construction. When invoked with a Composer and an Integer, it computes the changed flags from
 * the stored flags, forwards the captured values unchanged together with that Composer, and
 * returns Unit. The captured state is final, so every invocation repeats the same call.
 */
package app.sysadex;

import app.state.ComposeNodeUpdater;

import app.ui6.ContentHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentSliderLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 content;
    public final float startPadding;
    public final float endPadding;
    public final long minWidth;
    public final ComposableLambda startIcon;
    public final ComposableLambda endIcon;
    public final int flags;
    public final int extraFlags;

    public ContentSliderLambda(Modifier modifier, Function0 content, float startPadding, float endPadding, long minWidth, ComposableLambda startIcon, ComposableLambda endIcon, int flags, int extraFlags) {
        this.modifier = modifier;
        this.content = content;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.minWidth = minWidth;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // The left argument must be a Composer and the right an Integer. The right is cast only to
        // check its type, and a null or any other type throws.
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // Only flags gets its low bit forced on before ComposeNodeUpdater.updateChangedFlags; extraFlags is passed through
        // unchanged.
        int changed = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
        // startIcon and endIcon are cast to Function3 on every call, so a lambda that doesn't
        // implement it fails here rather than at construction.
        ContentHelpers.contentBox(this.modifier, this.content, this.startPadding, this.endPadding, this.minWidth, (kotlin.jvm.functions.Function3) this.startIcon, (kotlin.jvm.functions.Function3) this.endIcon, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
