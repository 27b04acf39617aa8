/*
 * Lays out a row's content as a leading icon, a label and a trailing icon, reading the text
 * colour, headline style and icon tint from the app theme. It uses the same changed-bit prologue
 * as ClickableAlphaContent: the composer fills in missing bits for the row scope and the modifier,
 * and the body is skipped when both are reported unchanged. The three children are emitted in
 * order, so the row places them in that order.
 */
package app.ui4;

import kotlin.Unit;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.util.CommonUtils;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import material.TextComposable;
import app.state.ComposeInvokeKt;

public final class IconWithLabelContent implements Function4 {
    /**
     * Drawable resource for the leading icon; the trailing icon uses a fixed resource instead.
     */
    public final int iconRes;
    public final String label;

    public IconWithLabelContent(final int iconRes, final String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final RowScope rowScope = (RowScope)o;
        final Modifier modifier2 = (Modifier)o2;
        final Composer composer = (Composer)o3;
        // The caller's changed bits are unboxed here; bits 0x6 and 0x30 are then completed from
        // the composer when the caller left them at zero.
        final int intValue = CommonUtils.requireNonNullInt((Integer)o4, rowScope, "$this$MCClickable", modifier2, "alphaModifier");
        int n = intValue;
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
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Runs the body unless the inputs are unchanged and the group may be skipped
        if (ComposeInvokeKt.shouldExecute(composerImpl, n & 0x1, (n & 0x93) != 0x92)) {
            // Both icons are centred vertically through the row scope, while the label's modifier
            // is built without this alignment.
            final Modifier align = rowScope.align(a_2.p(modifier2, 24, 0.0f, 2), Alignments.CenterVertically);
            ComposeComponents.LocalizedResourceImage(this.iconRes, align, 0L, composerImpl, 0, 4);
            // The colours local is held in a variable because it is consumed twice: once for the
            // label colour and once for the trailing icon's tint.
            final CompositionLocal localColors = AppTheme.LocalColors;
            final long textColor = ((ThemeColors)composerImpl.consume(localColors)).getTextColor();
            final TextStyle headlineSmall = ((Typography)composerImpl.consume(AppTheme.LocalTypography)).getHeadlineSmall();
            final Modifier then = modifier2.then(d_2.a);
            TextComposable.text(this.label, a_2.o(then, 50, 16), textColor, 0L, null, null, null, 0L, TextComposable.align(3), 0L, 0, false, 0, 0, null, headlineSmall, composerImpl, 0, 0, 65016);
            // Trailing icon drawable resource
            ComposeComponents.LocalizedResourceImage(2131231221, rowScope.align(a_2.o(modifier2, 20, 0), Alignments.CenterVertically), ((ThemeColors)composerImpl.consume(localColors)).getIconTint(), composerImpl, 0, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
