/*
 * Content lambda that, each time Compose invokes it, renders ComponentHelpers.showTextButton with
 * the captured modifier, title, enabled flag, four colors and click handler. Unlike the list and
 * login lambdas, it forwards its stored flags: changedFlags goes through updateChangedFlags with
 * bit 0 set, and defaultFlags passes unchanged.
 */
package app.ui7;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.ComponentHelpers;

public final class SurfaceContentLambda implements Function2 {
    public final Modifier theme;
    public final String title;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public SurfaceContentLambda(Modifier theme, String title, boolean enabled, long containerColor, long contentColor, long borderColor, long disabledColor, Function0 function0, int changedFlags, int defaultFlags) {
        this.theme = theme;
        this.title = title;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.onClick = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: changedFlags 6 becomes 7 before the update. A value of 7 stays 7.
        int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 1);
        ComponentHelpers.showTextButton(this.theme, this.title, this.enabled, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.onClick, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
