/*
 * Captures the arguments of one PermissionComposables.TextCarousel call and replays it with the
 * Composer it receives, returning Unit. The arguments are a modifier, an int, two longs, a list, a
 * text style, a border style and a one-argument callback.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final Modifier f$0;
    public final long f$2;
    public final BorderStyle f$6;
    public final Function1 f$7;
    public final List f$3;
    public final TextStyle f$4;
    public final long f$5;
    public final int f$1;

    /**
     * Fields are filled in parameter order, f$0 through f$7, which is also the argument order used
     * in invoke.
     */
    public ListContentLambda(Modifier modifier2, int i, long j, List list, TextStyle textStyle, long j2, BorderStyle borderStyle, Function1 function1, int i2) {
        this.f$0 = modifier2;
        this.f$1 = i;
        this.f$2 = j;
        this.f$3 = list;
        this.f$4 = textStyle;
        this.f$5 = j2;
        this.f$6 = borderStyle;
        this.f$7 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.f$0;
        int i = this.f$1;
        long j = this.f$2;
        List list = this.f$3;
        TextStyle textStyle = this.f$4;
        long j2 = this.f$5;
        BorderStyle borderStyle = this.f$6;
        Function1 function1 = this.f$7;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from a fixed constant rather than a stored value, so every replay
        // hands TextCarousel the same processed flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24961);
        PermissionComposables.TextCarousel(modifier2, i, j, list, textStyle, j2, borderStyle, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
