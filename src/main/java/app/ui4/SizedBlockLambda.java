/*
 * Replays one of two animated indicators built from a long, a size enum, a float, a flag and a
 * modifier. Selector 0 calls LoadingIndicator.drawAnimatedDots with the enum as Size2. Any other
 * value calls PulseIndicator.IndicatorSized with it as SizeVariant.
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

public final class SizedBlockLambda implements Function2 {
    public final int $r8$classId;
    public final long f$0;
    /**
     * Declared as Enum so one class can carry either size type. The branch cast decides which, and
     * a mismatch throws ClassCastException.
     */
    public final Enum f$1;
    public final float f$2;
    public final boolean f$3;
    public final Modifier f$4;
    public final int f$5;

    public SizedBlockLambda(long j, Enum size, float f, boolean z, Modifier modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = j;
        this.f$1 = size;
        this.f$2 = f;
        this.f$3 = z;
        this.f$4 = modifier2;
        this.f$5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                long j = this.f$0;
                Size2 size2 = (Size2) this.f$1;
                float f = this.f$2;
                boolean z = this.f$3;
                Modifier modifier2 = this.f$4;
                ((Integer) obj2).intValue();
                // The lowest bit of the stored int is set before updateChangedFlags. Neither
                // indicator here receives a second int.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
                LoadingIndicator.drawAnimatedDots(j, size2, f, z, modifier2, (Composer) obj, i);
                return Unit.INSTANCE;
            // Any selector other than 0 takes this path.
            default:
                long j2 = this.f$0;
                SizeVariant sizeVariant = (SizeVariant) this.f$1;
                float f2 = this.f$2;
                boolean z2 = this.f$3;
                Modifier modifier22 = this.f$4;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
                PulseIndicator.IndicatorSized(j2, sizeVariant, f2, z2, modifier22, (Composer) obj, i2);
                return Unit.INSTANCE;
        }
    }
}
