/*
 * Keeps the suspended state of AuthEventHandler.onEvent. invokeSuspend stores the resumed value,
 * sets the sign bit of label without touching its lower bits, and then re-enters onEvent with null
 * and itself.
 */
package app.auth.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public LoginViewModel viewState;
    public Object data;
    public int label;
    public final AuthEventHandler delegate;

    public StateContinuation(AuthEventHandler handler, Continuation continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.onEvent(null, this);
    }
}
