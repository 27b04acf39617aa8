/*
 * Stores the arguments of one LabelWidgets.DotSpacedText call and replays it with the Composer it
 * is handed, returning Unit. Those arguments are a string, modifier, text style, alignment, long
 * and one-argument callback.
 */
package app.ui4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.style.TextAlign;

public final class TitledContentLambda implements Function2 {
    public final long f$0;
    public final TextStyle f$1;
    public final String f$2;
    public final int f$3;
    public final TextAlign f$4;
    public final Function1 f$5;
    public final int f$6;
    public final Modifier f$7;

    /**
     * Arguments arrive in DotSpacedText's order while the field numbers differ. The string lands
     * in f$2 and the modifier in f$7.
     */
    public TitledContentLambda(String str, Modifier modifier2, TextStyle textStyle, TextAlign textFormat, long j, Function1 function1, int i, int i2) {
        this.f$2 = str;
        this.f$7 = modifier2;
        this.f$1 = textStyle;
        this.f$4 = textFormat;
        this.f$0 = j;
        this.f$5 = function1;
        this.f$3 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the first int is set before updateChangedFlags. The second int goes
        // through unchanged as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        LabelWidgets.DotSpacedText(this.f$2, this.f$7, this.f$1, this.f$4, this.f$0, this.f$5, composer, changed, this.f$6);
        return Unit.INSTANCE;
    }
}
