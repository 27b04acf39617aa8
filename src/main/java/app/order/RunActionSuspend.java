/*
 * Wraps a plain Function0 as a one-argument coroutine body: running it calls the action once
 * without suspending. Any exception the action throws propagates out of invokeSuspend.
 */
package app.order;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunActionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public RunActionSuspend(Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The new instance shares the same action, so every run calls the same function object.
        return new RunActionSuspend(this.action, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RunActionSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
