/*
 * Deferred composable call that draws CommentLevelUtils.CommentLevelSelector for a captured
 * satisfaction level, change callback, modifier and elevation. Each invoke uses the stored values
 * with the Composer passed in, computes changed flags from the stored flags and returns Unit.
 * onChange is only handed to the selector and is never called here.
 */
package app.sysadex;

import app.state.ComposeNodeUpdater;

import api.input.CommentLevel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui5.CommentLevelUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SatisfactionContentLambda implements Function2 {

    public final CommentLevel satisfaction;
    public final Function1 onChange;
    public final Modifier modifier;
    public final float elevation;
    public final int flags;

    public SatisfactionContentLambda(CommentLevel satisfaction, Function1 onChange, Modifier modifier, float elevation, int flags) {
        this.satisfaction = satisfaction;
        this.onChange = onChange;
        this.modifier = modifier;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // A left argument that is not a Composer throws ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The second argument must be an Integer, but its value is ignored. The low bit of flags
        // is always set before ComposeNodeUpdater.updateChangedFlags.
        int changed = ComposeNodeUpdater.updateChangedFlags(this.flags | 1);
        // Argument order is level, callback, modifier, elevation, composer and flags; swapping
        // elevation's position would not compile.
        CommentLevelUtils.CommentLevelSelector(this.satisfaction, this.onChange, this.modifier, this.elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
