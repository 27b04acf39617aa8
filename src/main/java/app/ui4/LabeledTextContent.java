/*
 * Holds every argument of one call to PermissionComposables.TextFieldWithString and repeats that
 * call when it is invoked with a composer. The fields are passed in the order the constructor
 * receives them, so that order, not the field names, ties each value to its slot in the call. Two
 * of the three flag words pass through ComposeNodeUpdater.updateChangedFlags, the first with its
 * low bit forced on; the third goes out unchanged.
 */
package app.ui4;

import core.Unit;
import ui.Modifier2;
import ui.TextAutoSize;
import functions.Function1;
import functions.Function2;
import graphics.TextStyle;
import input.TextInputService;
import transformation.VisualTransformation;
import app.screens.KeyboardActions;
import app.screens.TextFieldStyle;
import app.state.Composer;
import app.state.ComposeNodeUpdater;
import layout.MealPreviewState;

public final class LabeledTextContent implements Function2 {
    public final String text;
    public final Modifier2 modifier;
    public final long backgroundColor;
    public final TextStyle textStyle;
    public final String contentDescription;
    public final int maxLines;
    public final int minLines;
    public final MealPreviewState shape;
    public final boolean enabled;
    public final text.style.TextStyle fontFamily;
    public final TextInputService colors;
    public final KeyboardActions elevation;
    public final TextFieldStyle border;
    public final boolean selected;
    public final int tonalElevation;
    public final VisualTransformation indication;
    public final TextAutoSize interactionSource;
    public final Function1 onClick;
    /**
     * Changed bits of the original call. On invoke, 0x1 is ORed in before updateChangedFlags, so
     * 0x4 becomes 0x5 before conversion.
     */
    public final int changedFlags;
    /**
     * Also passed through updateChangedFlags, but without the low bit added.
     */
    public final int defaultFlags;
    /**
     * Passed to the call exactly as stored.
     */
    public final int extraFlags;

    /**
     * The long n is stored as backgroundColor and the string s as contentDescription; every other
     * parameter goes to the field of the same name.
     */
    public LabeledTextContent(final String text, final Modifier2 modifier, final long n, final TextStyle textStyle, final String s, final int maxLines, final int minLines, final MealPreviewState shape, final boolean enabled, final text.style.TextStyle fontFamily, final TextInputService colors, final KeyboardActions elevation, final TextFieldStyle border, final boolean selected, final int tonalElevation, final VisualTransformation indication, final TextAutoSize interactionSource, final Function1 onClick, final int changedFlags, final int defaultFlags, final int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.backgroundColor = n;
        this.textStyle = textStyle;
        this.contentDescription = s;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.enabled = enabled;
        this.fontFamily = fontFamily;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.selected = selected;
        this.tonalElevation = tonalElevation;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Number; its value is discarded.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        PermissionComposables.TextFieldWithString(this.text, this.modifier, this.backgroundColor, this.textStyle, this.contentDescription, this.maxLines, this.minLines, this.shape, this.enabled, this.fontFamily, this.colors, this.elevation, this.border, this.selected, this.tonalElevation, this.indication, this.interactionSource, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changedFlags | 0x1), ComposeNodeUpdater.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return Unit.INSTANCE;
    }
}
