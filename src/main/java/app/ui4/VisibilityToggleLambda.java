/*
 * Switches one piece of Compose state on and another off, then notifies a callback. The selector
 * leaves the behaviour the same for every value.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleLambda implements Function0 {
    public final int $r8$classId;
    public final MutableState f$0;
    public final MutableState f$1;
    public final Function0 f$2;

    /**
     * The callback is the first parameter but is stored in f$2, after the two states.
     */
    public VisibilityToggleLambda(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
        this.f$2 = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.f$0;
        MutableState mutableState2 = this.f$1;
        Function0 function0 = this.f$2;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // Both states are written before the callback runs, so the callback already sees
                // the first state true and the second false.
                mutableState.setValue(bool);
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                function0.invoke();
                return unit;
            default:
                Boolean bool3 = Boolean.TRUE;
                mutableState.setValue(bool3);
                Boolean bool4 = Boolean.FALSE;
                mutableState2.setValue(bool4);
                function0.invoke();
                return unit;
        }
    }
}
