/*
 * Resets one Compose state when its disposable effect is disposed, with kind choosing what is
 * written. Kind 2 expects a state that holds a boolean, while the other kinds write through
 * NavRouteUtilsKt.setColor.
 */
package app.navigation3;

import app.theme.ColorValue;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class FlagResetEffect implements DisposableEffectResult {
    public final int kind;
    public final MutableState flag;

    /**
     * The constructor takes kind first, unlike StateResetEffect, which takes it last, so arguments
     * must not be copied between the two.
     */
    public FlagResetEffect(int i, MutableState mutableState) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                NavRouteUtilsKt.setColor(this.flag, ColorValue.UNSPECIFIED);
                break;
            case 1:
                NavRouteUtilsKt.setColor(this.flag, ColorValue.UNSPECIFIED);
                break;
            // Only kind 2 treats the state as a boolean and sets it to false. Every other kind,
            // including unknown ones, resets it to ColorValue.UNSPECIFIED.
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 3:
                NavRouteUtilsKt.setColor(this.flag, ColorValue.UNSPECIFIED);
                break;
            case 4:
                NavRouteUtilsKt.setColor(this.flag, ColorValue.UNSPECIFIED);
                break;
            default:
                NavRouteUtilsKt.setColor(this.flag, ColorValue.UNSPECIFIED);
                break;
        }
    }
}
