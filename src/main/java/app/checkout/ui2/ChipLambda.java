/*
 * Re-calls a composable that takes three strings and a theme. Mode 0 calls
 * ProductTextHelper.showCountTitle and any other mode calls ChipComposables.ChipRow, both with the
 * same title, subtitle, label and theme. The second argument of invoke must be an Integer, and its
 * value is ignored.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.ChipComposables;
import app.ui5.ProductTextHelper;

public final class ChipLambda implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final String label;
    public final ThemeColor2 theme;

    /**
     * The mode comes from the caller, and only 0 is matched explicitly.
     */
    public ChipLambda(String title, String subtitle, String label, ThemeColor2 theme, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the constant 1 to updateChangedFlags rather than a stored
                // mask.
                ProductTextHelper.showCountTitle(this.title, this.subtitle, this.label, this.theme, composer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChipComposables.ChipRow(this.title, this.subtitle, this.label, this.theme, composer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
