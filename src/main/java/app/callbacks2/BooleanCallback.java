/*
 * Adapts a one-argument callback into a no-argument Kotlin function. Each invoke passes the
 * callback a Boolean built from the stored flag and mode, then returns Unit. Mode and flag are
 * fixed at construction, so one instance always sends the same value.
 */
package app.callbacks2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {

    public final Function1 callback;
    public final boolean flag;
    public final int mode;

    public BooleanCallback(int mode, Function1 callback, boolean flag) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
		// Mode 1 passes the flag through; every other mode passes its negation.
		Boolean flag;
		switch (mode) {
			case 1:
				flag = this.flag;
				this.callback.invoke(flag);
				return Unit.INSTANCE;
			case 0:
				flag = !this.flag;
				this.callback.invoke(flag);
				return Unit.INSTANCE;
			default:
				flag = !this.flag;
				this.callback.invoke(flag);
				return Unit.INSTANCE;
		}
    }

}
