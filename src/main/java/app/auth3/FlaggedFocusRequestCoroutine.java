/*
 * Two-argument suspend lambda whose invoke casts its arguments to a CoroutineScope and a
 * Continuation, builds a fresh copy through create and runs that copy's body once with Unit. The
 * body reads a Compose MutableState flag shared with whoever built the lambda. Because the flag is
 * cleared after focus is requested, a later run with the same state does nothing until something
 * sets it true again.
 */
package app.auth3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Requests focus on the focusRequester (FocusRequester.requestFocus) only while the flag reads true, then clears the flag.
 */
public final class FlaggedFocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public FlaggedFocusRequestCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, but all copies share the same flag and requester.
        return new FlaggedFocusRequestCoroutine(this.focusRequester, this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FlaggedFocusRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag is read; otherwise the body has no
        // suspension point and always ends with Unit.
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            androidx.compose.ui.focus.a_2.requestFocus(this.focusRequester);
            this.flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
