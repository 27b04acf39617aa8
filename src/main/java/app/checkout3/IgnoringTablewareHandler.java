/*
 * Shared flow collector that casts each emitted value to UiState, discards it, and returns Unit.
 */
package app.checkout3;

import app.auth4.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IgnoringTablewareHandler implements kotlinx.coroutines.flow.FlowCollector {

    public static final IgnoringTablewareHandler instance = new IgnoringTablewareHandler();

    @Override
    public final Object emit(Object p1, Continuation continuation) {
        // A value of another type throws ClassCastException here; null passes the cast.
        UiState it = (UiState)p1;
        return Unit.INSTANCE;
    }
}
