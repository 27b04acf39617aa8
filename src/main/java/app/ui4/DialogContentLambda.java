/*
 * Stores all arguments of one ComposeComponents.ConfirmDialog call and replays it with the
 * Composer passed in, returning Unit. Those arguments are three strings, two callbacks, a flag, a
 * long, a float and two ints.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final long f$0;
    public final String f$1;
    public final float f$2;
    public final String f$3;
    public final String f$4;
    public final Function0 f$5;
    public final Function0 f$6;
    public final boolean f$7;
    public final int f$8;
    public final int f$9;
    public final String f$10;

    /**
     * Parameters arrive in ConfirmDialog's order while the field numbers differ. So f$10 holds the
     * first string and f$5 the first callback.
     */
    public DialogContentLambda(String str, String str2, Function0 function0, boolean z, long j, float f, String str3, String str4, Function0 function02, int i, int i2) {
        this.f$10 = str;
        this.f$1 = str2;
        this.f$5 = function0;
        this.f$7 = z;
        this.f$0 = j;
        this.f$2 = f;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$6 = function02;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first stored int gets its lowest bit set before updateChangedFlags. The second is
        // passed unchanged as the final argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1);
        ComposeComponents.ConfirmDialog(this.f$10, this.f$1, this.f$5, this.f$7, this.f$0, this.f$2, this.f$3, this.f$4, this.f$6, composer, changed, this.f$9);
        return Unit.INSTANCE;
    }
}
