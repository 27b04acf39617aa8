/*
 * Holds the suspended state of LoginFlow.handleLoginState: the value it was resumed with, a state
 * label and the owning flow. Resuming stores that value, marks label as resumed, and calls
 * handleLoginState again with a null first argument and this object.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessContinuation extends ContinuationImpl {
    public Object result;
    public final LoginFlow this$0;
    public int label;

    public AccessContinuation(LoginFlow loginFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = loginFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleLoginState(null, this);
    }
}
