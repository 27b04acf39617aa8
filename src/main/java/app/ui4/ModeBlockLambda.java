/*
 * Replays one of two indicator composables, chosen by the selector given as the last constructor
 * argument. Selector 0 calls LoadingIndicator.drawIndicator with the enum cast to Size2. Any other
 * value calls PulseIndicator.IndicatorWithDefaults with it cast to SizeVariant. Both receive the
 * same modifier, flag, long and two ints.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.checkout.ui2.PulseIndicator;
import app.checkout.ui2.SizeVariant;
import app.settings.Size2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeBlockLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;
    public final boolean f$1;
    public final long f$2;
    /**
     * Typed only as Enum, and the branch chosen by the selector casts it. A mismatched enum
     * therefore fails with ClassCastException at invoke time.
     */
    public final Enum f$3;
    public final int f$4;
    public final int f$5;

    public ModeBlockLambda(Modifier modifier2, boolean z, long j, Enum size, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = modifier2;
        this.f$1 = z;
        this.f$2 = j;
        this.f$3 = size;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Size2 size2 = (Size2) this.f$3;
                Modifier modifier2 = this.f$0;
                boolean z = this.f$1;
                long j = this.f$2;
                ((Integer) obj2).intValue();
                // The lowest bit of the first stored int is set before updateChangedFlags. The
                // second stored int is passed unchanged as the last argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                LoadingIndicator.drawIndicator(modifier2, z, j, size2, (Composer) obj, i, this.f$5);
                return Unit.INSTANCE;
            // Any selector other than 0 lands here; for example, 1 and 5 both call
            // IndicatorWithDefaults.
            default:
                SizeVariant sizeVariant = (SizeVariant) this.f$3;
                long j2 = this.f$2;
                Modifier modifier22 = this.f$0;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                Composer composer = (Composer) obj;
                PulseIndicator.IndicatorWithDefaults(modifier22, this.f$1, j2, sizeVariant, composer, i2, this.f$5);
                return Unit.INSTANCE;
        }
    }
}
