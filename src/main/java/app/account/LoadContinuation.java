/*
 * Keeps the state of a suspended ActionHandler.processEvent call and resumes it. invokeSuspend
 * records the result, flags the label and calls processEvent again with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.model.AccountInfo;

public final class LoadContinuation extends ContinuationImpl {

    public AccountInfo store;

    public Object result;

    public int label;

    public final ActionHandler owner;

    public LoadContinuation(ActionHandler actionHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = actionHandler;
    }

    @Override // Mf.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume; the state travels in this continuation instead.
        return this.owner.processEvent(null, this);
    }
}
