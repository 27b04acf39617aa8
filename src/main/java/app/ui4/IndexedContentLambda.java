/*
 * Replays a PermissionComposables.SnappingRow call with captured arguments: a modifier, two ints,
 * a long, a border style, a one-argument callback and a composable slot. Invoking it copies every
 * field into locals and takes the Composer from the first argument. The Integer second argument's
 * value is left unused.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    public final Modifier f$0;
    public final BorderStyle f$4;
    public final Function1 f$5;
    public final int f$1;
    public final int f$2;
    public final long f$3;
    public final int f$7;
    public final ComposableLambda f$6;

    public IndexedContentLambda(Modifier modifier2, int i, int i2, long j, BorderStyle borderStyle, Function1 function1, ComposableLambda composableLambda, int i3) {
        this.f$0 = modifier2;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$3 = j;
        this.f$4 = borderStyle;
        this.f$5 = function1;
        this.f$6 = composableLambda;
        this.f$7 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.f$0;
        int i = this.f$1;
        int i2 = this.f$2;
        long j = this.f$3;
        BorderStyle borderStyle = this.f$4;
        Function1 function1 = this.f$5;
        ComposableLambda composableLambda = this.f$6;
        int i3 = this.f$7;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the last stored int feeds the flags, with its lowest bit set. SnappingRow receives
        // no further int after these flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
        PermissionComposables.SnappingRow(modifier2, i, i2, j, borderStyle, function1, composableLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
