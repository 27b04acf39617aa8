/*
 * Composable content lambda that takes a Composer and an int and forwards eight captured objects
 * to one of two composables, chosen by the switch field. Field 0 renders MealScreens.PagerContent.
 * Any other value renders TiledApiKt.ApiTile with a member account, a bind type, five Function0
 * callbacks and a Function2.
 */
package app.meal;

import app.auth4.UiState;
import app.order.model.ClientBindType;
import app.order.model.ClientMemberAccount;
import app.tile.TiledApiKt;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
    public final int $switch_field$0;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Function f$6;
    public final Object f$7;

    /**
     * Values are stored in argument order as f$0 to f$7. Their types depend on the switch field,
     * so the order must match the casts in invoke.
     */
    public ActionRunner(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Function p6, Object p7, int flags, int switchField) {
        this.$switch_field$0 = switchField;
        this.f$0 = p0;
        this.f$1 = p1;
        this.f$2 = p2;
        this.f$3 = p3;
        this.f$4 = p4;
        this.f$5 = p5;
        this.f$6 = p6;
        this.f$7 = p7;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field$0) {
            case 0: {
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The casts are only checked when invoke runs. A value of the wrong type throws
                // ClassCastException during composition, not when this object is built.
                MealScreens.PagerContent((Z.l0_2) this.f$0, (Z.w_2) this.f$1, (J2.B_2) this.f$2, (CalendarViewModel) this.f$3, (UiState) this.f$4, (l0.G_2) this.f$5, (Function1) this.f$6, (N0.r_2) this.f$7, $composer, A0.B_2.w(1572865));
                break;
            }
            default: {
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In this branch f$6 must be a Function0 even though the field is typed as
                // Function. f$7 must be a Function2.
                TiledApiKt.ApiTile((ClientMemberAccount) this.f$0, (ClientBindType) this.f$1, (Function0) this.f$2, (Function0) this.f$3, (Function0) this.f$4, (Function0) this.f$5, (Function0) this.f$6, (Function2) this.f$7, $composer, A0.B_2.w(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
