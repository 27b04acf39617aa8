/*
 * Keeps the suspended state of LoginFlowHandler.handleLoginResult between resumptions, with result
 * and label holding where it left off. invokeSuspend stores the resumed value and re-enters
 * handleLoginResult with null and this continuation.
 */
package app.auth.session;

import app.auth4.LoadedResultState;

import app.checkout3.LoginFlowHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public LoadedResultState result;
    public Object data;
    public int label;
    public final LoginFlowHandler delegate;

    public DispatchContinuation(LoginFlowHandler handler, Continuation continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // Sets the sign bit of label and leaves its lower bits unchanged before re-entering
        // handleLoginResult.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.handleLoginResult(null, this);
    }
}
