/*
 * Holds the suspended state of AuthRepository.authenticate. Its parent must be a ContinuationImpl
 * rather than any Continuation. Resuming stores the result, marks label as resumed, and calls
 * authenticate again with a null first argument and this object.
 */
package app.auth;

import app.login.AuthRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final AuthRepository this$0;
    public int label;

    public ResumeContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authenticate(null, this);
    }
}
