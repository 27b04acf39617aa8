/*
 * Wraps two callbacks into one no-argument action that runs the first callback, then hands Boolean
 * false to the second, and returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThenResetLambda implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Function1 f$1;

    public ActionThenResetLambda(Function0 function0, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function0;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.f$0;
        Function1 function1 = this.f$1;
        // Both selector branches do the same thing, so any value of the last constructor argument
        // gives the same behaviour. The first callback always runs before false is delivered to
        // the second.
        switch (this.$r8$classId) {
            case 0:
                function0.invoke();
                Boolean bool = Boolean.FALSE;
                function1.invoke(bool);
                return unit;
            default:
                function0.invoke();
                Boolean bool2 = Boolean.FALSE;
                function1.invoke(bool2);
                return unit;
        }
    }
}
