/*
 * Runs one suspending wait on TimeoutCoroutine as a resumable state machine. create copies the two
 * states into a fresh instance bound to the caller's continuation, and invoke starts that
 * instance. invokeSuspend then moves on by label: the first pass may suspend inside awaitTimeout,
 * and the resumed pass only rethrows a failure before finishing with Unit.
 */
package card.add;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The add-card page's timeout job over its two states (LaunchSuspendLambda launches it): after
 * TimeoutCoroutine's 30 s, a still blank loading text marks the page empty.
 */
public final class RefreshEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;
    public final MutableState visibleState;
    /**
     * Resume point: 0 before awaitTimeout is called and 1 after, so a resumed call goes straight
     * to the failure check.
     */
    public int label;

    public RefreshEvent(MutableState textState, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshEvent(this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshEvent) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that, if awaitTimeout suspends, the next
            // invokeSuspend takes the else branch instead of starting a second wait.
            label = 1;
            Object awaited = new TimeoutCoroutine(textState, visibleState).awaitTimeout(this);
            // The suspension marker goes back to the caller; any other value means the wait ended
            // at once.
            if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return awaited;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
