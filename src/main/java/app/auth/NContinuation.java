/*
 * Holds the suspended state of ScanStateHandler.emit: the value it was resumed with, a state label
 * and a public ClientMemberAccount field p$0, which this class never assigns. Resuming stores the
 * value, marks label as resumed, and calls emit again with a null value and this continuation.
 */
package app.auth;

import app.order.model.ClientMemberAccount;
import app.scan.ScanStateHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NContinuation extends ContinuationImpl {
    public Object result;
    public final ScanStateHandler this$0;
    public int label;
    public ClientMemberAccount p$0;

    public NContinuation(ScanStateHandler scanStateHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = scanStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
