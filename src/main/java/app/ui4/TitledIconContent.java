/*
 * Repeats a ComposeComponents.SectionTitle call with a stored title, icon resource, modifier,
 * colour, text style and click callback. The changed bits sent are always the constant
 * updateChangedFlags(1), and the stored changedFlags goes out as the final argument.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

public final class TitledIconContent implements Function2 {
    public final String title;
    public final int iconRes;
    public final Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The long n becomes color and n2 is not kept; changedFlags is the last parameter.
     */
    public TitledIconContent(final String title, final int iconRes, final Modifier modifier, final long n, final TextStyle style, final Function0 onClick, final int n2, final int changedFlags) {
        this.title = title;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.color = n;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        ComposeComponents.SectionTitle(this.title, this.iconRes, this.modifier, this.color, this.style, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
