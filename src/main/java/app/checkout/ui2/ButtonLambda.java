/*
 * Re-calls one of two text composables with a stored modifier and string. Mode 0, set by the
 * three-argument constructor, calls RechargeComponents.HighlightText with the flags ORed with 1.
 * Mode 1 calls InfoLayouts.TitledText, passing a fixed changed value of 1 and the stored flags as
 * a separate last argument.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.InfoLayouts;
import app.ui5.RechargeComponents;

public final class ButtonLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final int flags;

    public ButtonLambda(Modifier modifier, String text, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    public ButtonLambda(String text, Modifier modifier, int changed, int flags) {
        this.mode = 1;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is a named case, so mode 1 is handled by the default branch; note that
        // HighlightText takes the flags first and the text last.
        switch (mode) {
            case 0:
                RechargeComponents.HighlightText(ComposeNodeUpdater.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
                break;
            default:
                InfoLayouts.TitledText(this.text, this.modifier, composer, ComposeNodeUpdater.updateChangedFlags(1), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
