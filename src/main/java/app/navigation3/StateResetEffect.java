/*
 * Serves as the result of a disposable effect that owns two Compose states, and resets both
 * through NavRouteUtilsKt helpers when disposed. Each case from 0 to 13 and the default make the
 * same two calls in the same order. Dispose therefore behaves identically for any kind, including
 * negative or larger values.
 */
package app.navigation3;

import app.theme.ColorValue;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Dispose action that sets the flag to true and then resets the value to ColorValue.UNSPECIFIED.
 */
public final class StateResetEffect implements DisposableEffectResult {
    /**
     * Only read by the switch in dispose; no value of kind changes what dispose writes.
     */
    public final int kind;
    public final MutableState flag;
    public final MutableState value;

    /**
     * The argument order is flag, value, kind, so the state that becomes true comes first and the
     * one reset to UNSPECIFIED second. Swapping them would write a boolean and a colour into the
     * wrong states.
     */
    public StateResetEffect(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.flag = mutableState;
        this.value = mutableState2;
    }

    /**
     * Compose calls dispose when the effect leaves the composition or its keys change, so the
     * resets happen then and not at construction.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                // Each branch writes flag first and value second; changing one branch alone would
                // make that kind behave differently from all the others.
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 1:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 2:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 3:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 4:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 5:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 6:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 7:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 8:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 9:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 10:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 11:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 12:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            case 13:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
            default:
                NavRouteUtilsKt.setFlag(this.flag, true);
                NavRouteUtilsKt.setColor(this.value, ColorValue.UNSPECIFIED);
                break;
        }
    }
}
