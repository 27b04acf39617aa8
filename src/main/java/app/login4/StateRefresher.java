/*
 * Runs as a two-argument suspend block that, without suspending, clears the owner's loading flag
 * and sends SessionRefreshEvent. Nothing happens if the owner is not loading, so only the first
 * run in a loading period sends the event.
 */
package app.login4;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel owner;

    public StateRefresher(SessionViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateRefresher(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets a new instance bound to the same owner, started with Unit.
        return ((StateRefresher) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object; 

        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state changes.
        ResultKt.throwOnFailure($result);
        SessionViewModel this_ = this.owner;
        // A null loading value would fail here when unboxed.
        boolean loading = ((Boolean) this_.isLoading().getValue()).booleanValue();
        if (loading) {
            // Loading is cleared before the event is sent, so an immediate second run finds it
            // false and sends nothing.
            this_.isLoading().setValue(Boolean.FALSE);
            this_.sendEvent(SessionRefreshEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
