/*
 * When its effect is disposed, writes the stored long into value through NavRouteUtilsKt.setColor,
 * without touching any flag.
 */
package app.navigation3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ValueResetEffect implements DisposableEffectResult {
    public final int kind;
    public final long delay;
    public final MutableState value;

    public ValueResetEffect(long j, MutableState mutableState, int i) {
        this.kind = i;
        this.delay = j;
        this.value = mutableState;
    }

    @Override
    public final void dispose() {
        // Case 0 and the default make the same write, so kind has no effect on the result.
        switch (kind) {
            case 0:
                NavRouteUtilsKt.setColor(this.value, this.delay);
                break;
            default:
                NavRouteUtilsKt.setColor(this.value, this.delay);
                break;
        }
    }
}
