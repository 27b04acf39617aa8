/*
 * Re-calls ScreenUtils.StyledText with a stored modifier, text, color, line limit, style, font
 * size and line height. invoke needs a composer and an Integer, and returns Unit.
 */
package app.checkout.ui2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.ScreenUtils;

import androidx.compose.ui.text.TextStyle;

public final class TextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int maxLines;
    public final TextStyle style;
    public final long fontSize;
    public final long lineHeight;

    /**
     * The color, font size and line height are kept as raw long values and handed over unchanged.
     */
    public TextLambda(Modifier modifier, String text, long color, int maxLines, TextStyle style, long fontSize, long lineHeight, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.maxLines = maxLines;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed mask is always the constant 12583297 passed through updateChangedFlags,
        // whatever changed value the constructor received.
        ScreenUtils.StyledText(this.modifier, this.text, this.color, this.maxLines, this.style, this.fontSize, this.lineHeight, composer, ComposeNodeUpdater.updateChangedFlags(12583297));
        return Unit.INSTANCE;
    }
}
