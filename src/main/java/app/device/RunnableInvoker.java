/*
 * Adapts a Runnable to a Kotlin Function0 that returns Unit.
 */
package app.device;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunnableInvoker implements Function0 {
    public final int mode;
    public final Runnable action;

    public RunnableInvoker(Runnable runnable, int i) {
        this.mode = i;
        this.action = runnable;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches run the action once and return Unit, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                this.action.run();
                return unit;
            default:
                this.action.run();
                return unit;
        }
    }
}
