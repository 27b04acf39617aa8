/*
 * Coroutine body for a launch that moves focus to one FocusRequester. invoke casts its arguments
 * to a CoroutineScope and a Continuation, and builds a fresh copy through create before running it
 * with Unit. The scope is not kept by the copy, and the only work is the one focus request.
 */
package app.auth3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that calls FocusRequester.requestFocus on the stored requester and finishes without suspending.
 */
public final class FocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public FocusRequestCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        // 2 is the arity: the scope and the continuation.
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same focusRequester.
        return new FocusRequestCoroutine(this.focusRequester, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here and no focus
        // request is made.
        ResultKt.throwOnFailure(obj);
        androidx.compose.ui.focus.a_2.requestFocus(this.focusRequester);
        return Unit.INSTANCE;
    }
}
