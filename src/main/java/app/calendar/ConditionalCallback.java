/*
 * A no-argument callback that, when run, boxes its stored integer and passes it to onChange only
 * when enabled is false. When enabled is true it does nothing, and in either case it returns Unit.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final boolean enabled;
    public final Function1 onChange;
    public final int value;

    public ConditionalCallback(int value, Function1 onChange, boolean enabled) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (!enabled) {
            Integer i = value;
            onChange.invoke(i);
        }
        return Unit.INSTANCE;
    }
}
