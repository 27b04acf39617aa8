/*
 * Runs a suspend block that takes an Event and a continuation. invoke makes a fresh instance
 * through create, which stores the event in value, then runs invokeSuspend on it once and returns
 * Unit. invokeSuspend rethrows a failed result through ResultKt.throwOnFailure and otherwise
 * finishes at once with Unit, without suspending.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;

public final class SessionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Event for one run. Each create call gives a new instance its own value and leaves
     * this instance's value unchanged.
     */
    public Object value;

    /**
     * Passed unchanged into every copy that create makes.
     */
    public final MessageState messageState;

    public SessionSuspendLambda(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.messageState = messageState;
    }

    @Override // Mf.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SessionSuspendLambda sessionSuspendLambda = new SessionSuspendLambda(this.messageState, continuation);
        sessionSuspendLambda.value = obj;
        return sessionSuspendLambda;
    }

    @Override // Uf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Event, or the cast throws ClassCastException.
        SessionSuspendLambda sessionSuspendLambda = (SessionSuspendLambda) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // Mf.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
