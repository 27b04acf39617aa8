/*
 * Suspend lambda of arity two whose body passes the captured FocusRequester to a_2.requestFocus,
 * then finishes with Unit without ever suspending. invoke builds a fresh copy through create and
 * runs that copy's body, so each call starts from its own instance.
 */
package app.account.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class DeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.compose.ui.focus.FocusRequester repository;

    public DeleteCoroutine(androidx.compose.ui.focus.FocusRequester repository, Continuation $completion) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DeleteCoroutine(this.repository, $completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DeleteCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed result is a failure, before the focus call is
        // reached.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.ui.focus.a_2.requestFocus(this.repository);
        return Unit.INSTANCE;
    }
}
