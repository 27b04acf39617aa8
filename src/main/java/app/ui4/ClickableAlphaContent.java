/*
 * Draws one text as the content of a row, given the row scope, a modifier, the composer and a word
 * of changed bits. It first fills in any changed bits the caller left empty by asking the
 * composer, then either emits the text or skips the whole group. Title, padding, colour and style
 * come straight from the constructor.
 */
package app.ui4;

import kotlin.Unit;
import material.TextComposable;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.util.CommonUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import app.state.ComposeInvokeKt;

/**
 * Row content showing one text, centred in the row.
 */
public final class ClickableAlphaContent implements Function4 {
    /**
     * Only chooses between two fixed pairs of int arguments for the text call.
     */
    public final boolean visible;
    public final PaddingValues padding;
    public final String title;
    public final long color;
    public final TextStyle textStyle;

    public ClickableAlphaContent(final boolean visible, final PaddingValues padding, final String title, final long color, final TextStyle textStyle) {
        this.visible = visible;
        this.padding = padding;
        this.title = title;
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final RowScope rowScope = (RowScope)o;
        final Modifier modifier2 = (Modifier)o2;
        final Composer composer = (Composer)o3;
        // The boxed fourth argument carries the caller's changed bits; a value that is not an
        // Integer fails the cast.
        final int intValue = CommonUtils.requireNonNullInt((Integer)o4, rowScope, "$this$MCClickable", modifier2, "alphaModifier");
        int n = intValue;
        // Bits 0x6 describe the row scope: if the caller left them at zero, the composer decides,
        // adding 4 when it changed and 2 when not. Bits 0x30 do the same for the modifier, with 32
        // and 16.
        if ((n & 0x6) == 0x0) {
            int n2;
            if (((ComposerImpl)composer).changed(rowScope)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n |= n2;
        }
        if ((intValue & 0x30) == 0x0) {
            n |= (((ComposerImpl)composer).changed(modifier2) ? 32 : 16);
        }
        // Example: row scope unchanged (2) and modifier changed (32) give n = 0x22; 0x22 & 0x93 is
        // 0x02, not 0x92, so the body runs.
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Runs the body unless the inputs are unchanged and the group may be skipped
        if (ComposeInvokeKt.shouldExecute(composerImpl, n & 0x1, (n & 0x93) != 0x92)) {
            // When visible is true the two ints passed around the false flag are 2 and 1; when it
            // is false they are 1 and Integer.MAX_VALUE.
            final boolean visible = this.visible;
            int n3;
            if (visible) {
                n3 = 1;
            }
            else {
                n3 = Integer.MAX_VALUE;
            }
            int n4 = 1;
            if (visible) {
                n4 = 2;
            }
            // The text is centred vertically in the row, with centred lines, in the stored colour.
            TextComposable.text(this.title, a_2.m(rowScope.align(modifier2, Alignments.CenterVertically), this.padding), this.color, 0L, null, null, null, 0L, TextComposable.align(3), 0L, n4, false, n3, 0, null, this.textStyle, composerImpl, 0, 0, 54776);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
