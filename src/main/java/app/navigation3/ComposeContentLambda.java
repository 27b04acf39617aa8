/*
 * Captures the arguments for one NavGraphKt.ThemedSurface call and replays them each time Compose
 * invokes it as a two-argument function with a Composer and an Integer. The captured fields are
 * final, so every invocation draws the same surface settings; only the Composer changes between
 * calls.
 */
package app.navigation3;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

/**
 * Compose content callback. invoke passes the captured values to NavGraphKt.ThemedSurface in
 * constructor order. Note that textStyle holds the Modifier and modifier the sheet's Shape.
 */
public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Navigator wrapper passed through as the first ThemedSurface argument.
     */
    public final BottomSheetNavigatorWrapper host;
    public final androidx.compose.ui.Modifier textStyle;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape modifier;
    public final float weight;
    public final long color;
    public final long containerColor;
    public final long contentColor;
    public final androidx.compose.runtime.internal.ComposableLambda font;

    public ComposeContentLambda(BottomSheetNavigatorWrapper host, androidx.compose.ui.Modifier textStyle, boolean enabled, androidx.compose.ui.graphics.Shape modifier, float weight, long color, long containerColor, long contentColor, androidx.compose.runtime.internal.ComposableLambda font, int mask) {
        this.host = host;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.weight = weight;
        this.color = color;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.font = font;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // The second argument must be an Integer, since a null or another type fails on the line
        // above, but its value is never read; the changed flags come from a fixed constant
        // instead.
        int flags = ComposeNodeUpdater.updateChangedFlags(100663305);
        // The first argument is cast to Composer; the captured values go through in the order the
        // constructor took them.
        NavGraphKt.ThemedSurface(this.host, this.textStyle, this.enabled, this.modifier, this.weight, this.color, this.containerColor, this.contentColor, this.font, (Composer) o, flags);
        // Returns Unit, as a Kotlin Function2 that yields nothing must.
        return kotlin.Unit.INSTANCE;
    }
}
