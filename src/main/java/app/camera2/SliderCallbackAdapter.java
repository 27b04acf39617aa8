/*
 * Wraps an AnimatedCheckmark call as a Kotlin Function2, so it can be passed as a (Composer, Int)
 * content lambda. The modifier, duration, scale, flags and end callback are captured when the
 * adapter is built. Each invoke replays them into the composable unchanged.
 */
package app.camera2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.ComposeLocationUtil;

import kotlin.Unit;

public final class SliderCallbackAdapter implements Function2 {

    public final Modifier state;
    public final long duration;
    public final float scale;
    public final int flags;
    public final Function0 onEnd;


    public SliderCallbackAdapter(Modifier state, long duration, float scale, int flags, Function0 onEnd, int index) {
        this.state = state;
        this.duration = duration;
        this.scale = scale;
        this.flags = flags;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // The flags come from a fixed constant, not from the changed argument, whose only role is
        // the Integer cast check above.
        int changed2 = ComposeNodeUpdater.updateChangedFlags(24577);
        ComposeLocationUtil.AnimatedCheckmark(
            state, duration, scale, flags, onEnd, composer2, changed2);

        return Unit.INSTANCE;
    }
}
