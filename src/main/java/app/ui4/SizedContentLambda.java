/*
 * Replays one of three indicators from a long, a size enum and a modifier, chosen by the selector.
 * Selector 0 draws LoadingIndicator.drawDots with Size2, and 1 draws PulseIndicator.DrawIndicator
 * with SizeVariant. Any other value draws DotsIndicator.drawDots with SizeClass. Each branch takes
 * the Composer from the first argument, ignores the Integer's value and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.checkout.ui2.PulseIndicator;
import app.checkout.ui2.SizeVariant;
import app.settings.Size2;
import app.ui7.DotsIndicator;
import app.ui7.SizeClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final int $r8$classId;
    public final long f$0;
    public final Modifier f$2;
    public final int f$3;
    /**
     * The concrete enum type must match the selector: Size2 for 0, SizeVariant for 1, SizeClass
     * otherwise. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Enum f$1;

    public SizedContentLambda(long j, Enum size, Modifier modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = j;
        this.f$1 = size;
        this.f$2 = modifier2;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                long j = this.f$0;
                Size2 size2 = (Size2) this.f$1;
                Modifier modifier2 = this.f$2;
                ((Integer) obj2).intValue();
                // Each branch sets the lowest bit of the single stored int before
                // updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                LoadingIndicator.drawDots(j, size2, modifier2, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                long j2 = this.f$0;
                SizeVariant sizeVariant = (SizeVariant) this.f$1;
                Modifier modifier22 = this.f$2;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                PulseIndicator.DrawIndicator(j2, sizeVariant, modifier22, (Composer) obj, i2);
                return Unit.INSTANCE;
            // Selector 2, and any value besides 0 and 1, ends up here.
            default:
                long j3 = this.f$0;
                SizeClass sizeClass = (SizeClass) this.f$1;
                Modifier modifier23 = this.f$2;
                ((Integer) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                DotsIndicator.drawDots(j3, sizeClass, modifier23, (Composer) obj, i3);
                return Unit.INSTANCE;
        }
    }
}
