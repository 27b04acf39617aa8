/*
 * Runs as a two-argument suspend block: invoke builds a fresh copy bound to the same store, then
 * runs it once. The block never suspends; it sends one DismissEvent and finishes with Unit.
 */
package app.brivora.ui;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends {@link DismissEvent} through the store.
 */
public final class OrderClearAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayViewModel store;

    public OrderClearAction(PayViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept, because the block needs only the store.
        return new OrderClearAction(this.store, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets its own instance, started with Unit as the resume value.
        return ((OrderClearAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object; 

        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no event is sent in that case.
        ResultKt.throwOnFailure($result);
        this.store.sendEvent(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
