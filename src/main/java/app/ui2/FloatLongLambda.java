/*
 * Replays AnimatedBox.Content with a stored modifier, three floats and a long color, using the
 * Composer it is invoked with, and returns Unit.
 */
package app.ui2;

import app.ui5.AnimatedBox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLongLambda implements Function2 {
    /**
     * The floats are passed in the order first, second, third, right after the modifier.
     */
    public final float first;
    public final float second;
    public final float third;
    public final long color;
    public final Modifier modifier;

    public FloatLongLambda(Modifier modifier, float first, float second, float third, long color, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed is fixed at 1, so every replay passes only the lowest bit no matter how the
        // first call was made.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AnimatedBox.Content(this.modifier, this.first, this.second, this.third, this.color, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
