/*
 * A coroutine body that dispatches the refresh event to the captured BindPresenter and then
 * completes with Unit.
 */
package app.auth5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BindEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BindPresenter $actions;

    public BindEventSuspendLambda(BindPresenter bindPresenter, Continuation continuation) {
        super(2, continuation);
        this.$actions = bindPresenter;
    }

    /**
     * Builds a fresh lambda holding the same presenter, so each launch gets its own coroutine
     * object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BindEventSuspendLambda(this.$actions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on the new instance. The body contains no suspension point, so
        // its return is ignored and Unit is given back.
        BindEventSuspendLambda lambda = (BindEventSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure result, it is rethrown here before anything is
        // dispatched.
        ResultKt.throwOnFailure(obj);
        this.$actions.dispatch(BindEventKind.refresh);
        return Unit.INSTANCE;
    }
}
