/*
 * Lets one class serve as two PayViewModel callbacks, chosen by mode.
 */
package app.brivora.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Returns the collector's current value or sends {@link DismissEvent}, depending on {@code mode}.
 */
public final class OrderStateAction implements Function0 {
    public final int mode;

    public final PayViewModel owner;

    public OrderStateAction(PayViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads the collector's current value, and any other mode (for example 1) sends
        // DismissEvent and returns Unit.
        switch (this.mode) {
            case 0:
                return this.owner.collector.value.getValue();
            default:
                this.owner.sendEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
