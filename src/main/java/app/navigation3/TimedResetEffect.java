/*
 * When its effect is disposed, sets flag to true and then writes the stored long delay into value
 * through NavRouteUtilsKt.setColor.
 */
package app.navigation3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class TimedResetEffect implements DisposableEffectResult {
    public final long delay;
    public final MutableState flag;
    public final MutableState value;

    public TimedResetEffect(long j, MutableState mutableState, MutableState mutableState2) {
        this.delay = j;
        this.flag = mutableState;
        this.value = mutableState2;
    }

    @Override
    public final void dispose() {
        NavRouteUtilsKt.setFlag(this.flag, true);
        // Unlike StateResetEffect, value receives the constructor's long rather than
        // ColorValue.UNSPECIFIED.
        NavRouteUtilsKt.setColor(this.value, this.delay);
    }
}
