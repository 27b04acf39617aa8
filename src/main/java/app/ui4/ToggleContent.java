/*
 * Repeats a PermissionComposables.drawLabeledRow call with a modifier, an alpha value, a title, a
 * checked state and two four-argument callbacks. On invoke the stored changed bits gain bit 0x1
 * and go through updateChangedFlags, while the defaults word is passed as stored.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    public final float alpha;
    public final String title;
    public final boolean checked;
    /**
     * Both callbacks are handed on untouched; neither is called here.
     */
    public final Function4 onCheckedChange;
    public final Function4 onLongClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleContent(final Modifier modifier, final float alpha, final String title, final boolean checked, final Function4 onCheckedChange, final Function4 onLongClick, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        PermissionComposables.drawLabeledRow(this.modifier, this.alpha, this.title, this.checked, this.onCheckedChange, this.onLongClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
