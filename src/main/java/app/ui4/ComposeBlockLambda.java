/*
 * Captures the arguments for one ComposeComponents.CounterText call and replays it with the
 * Composer it is handed, returning Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public final long f$0;
    public final TextStyle f$1;
    public final boolean f$2;
    public final Modifier f$3;
    public final Function1 f$4;
    public final int f$5;
    public final String f$6;

    /**
     * The string goes to f$6 and the last int to f$5. These feed CounterText's first and final
     * arguments in invoke.
     */
    public ComposeBlockLambda(String str, Modifier modifier2, boolean z, Function1 function1, long j, TextStyle textStyle, int i, int i2) {
        this.f$6 = str;
        this.f$3 = modifier2;
        this.f$2 = z;
        this.f$4 = function1;
        this.f$0 = j;
        this.f$1 = textStyle;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1 rather than a stored value, so every replay
        // passes the same processed flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeComponents.CounterText(this.f$6, this.f$3, this.f$2, this.f$4, this.f$0, this.f$1, composer, i, this.f$5);
        return Unit.INSTANCE;
    }
}
