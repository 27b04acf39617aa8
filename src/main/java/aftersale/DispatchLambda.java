/*
 * Re-invokes one of three composables with arguments captured at construction, in the
 * Function2(composer, changed) shape that Compose uses for restart blocks. The mode picks the
 * target: 0 calls AftersaleScreen.InfoRow, 1 calls OrderComponents.LabeledValue, and anything else
 * calls ComposeComponents.StyledText. The content and option fields hold different types in each
 * mode, so invoke casts them back to the types the matching constructor stored.
 */
package aftersale;

import base.Unit;

import ui.Modifier2;
import ui.VerticalAlignment;

import functions.Function2;

import graphics.TextStyle;

import app.enummap.OrderComponents;

import app.state.ComposeNodeUpdater;
import app.state.Composer;

import app.ui4.ComposeComponents;

import preview.MealPreviewState;

public final class DispatchLambda implements Function2 {
    public final int mode;
    public final String label;
    public final long primary;
    public final Modifier2 modifier;
    public final long secondary;
    public final Object content;
    public final Object option;
    public final int changed;
    public final int defaults;

    /**
     * Builds the InfoRow or LabeledValue form. The mode must be 0 or 1 here, because any other
     * value sends invoke to the branch that casts content to TextStyle.
     */
    public DispatchLambda(String label, String content, Modifier2 modifier, long primary, long secondary, VerticalAlignment option, int changed, int defaults, int mode) {
        this.mode = mode;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes the mode at 2, so invoke always takes the default StyledText branch. Here content
     * carries a TextStyle and option carries a MealPreviewState.
     */
    public DispatchLambda(String label, long primary, Modifier2 modifier, long secondary, TextStyle content, MealPreviewState option, int changed, int defaults) {
        this.mode = 2;
        this.label = label;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = secondary;
        this.content = content;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch reads the changed argument only to check that it is an Integer. It then ORs
        // 1 into the stored mask before calling updateChangedFlags; for example, a stored changed
        // of 6 is sent as 7, and 7 stays 7.
        switch (this.mode) {
            case 0: {
                String value = (String) this.content;
                VerticalAlignment alignment = (VerticalAlignment) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AftersaleScreen.InfoRow(this.label, value, this.modifier, this.primary, this.secondary, alignment, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            }
            case 1: {
                String value = (String) this.content;
                VerticalAlignment alignment = (VerticalAlignment) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderComponents.LabeledValue(this.label, value, this.modifier, this.primary, this.secondary, alignment, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            }
            default: {
                TextStyle textStyle = (TextStyle) this.content;
                MealPreviewState mealPreviewState = (MealPreviewState) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeComponents.StyledText(this.label, this.primary, this.modifier, this.secondary, textStyle, mealPreviewState, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
