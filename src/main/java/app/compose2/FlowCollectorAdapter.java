/*
 * Forwards each emitted flow value to a callback, converting it by kind, and returns Unit without
 * suspending.
 */
package app.compose2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final Function1 callback;
    public final int kind;

    public FlowCollectorAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects numbers and passes the int value boxed as an Integer; a
                // non-Number value throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                Integer num = new Integer(intValue);
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind expects a Boolean and passes its negation, so emitting true gives
                // the callback false.
                boolean booleanValue = !((Boolean) obj).booleanValue();
                this.callback.invoke(booleanValue);
                return Unit.INSTANCE;
            }
        }
    }
}
