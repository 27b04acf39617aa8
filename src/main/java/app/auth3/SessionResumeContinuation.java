/*
 * Saved frame for a suspended ScanStateHandler.emit call, holding the handler, a HomeViewModel, a
 * UserAccount2, the resumed result and a label.
 */
package app.auth3;

import app.order.model.UserAccount2;
import app.scan.ScanStateHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeContinuation extends ContinuationImpl {

    public final ScanStateHandler owner;

    public HomeViewModel viewModel;

    public UserAccount2 state;

    public Object result;

    public int label;

    public SessionResumeContinuation(ScanStateHandler scanStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = scanStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit set on the label before emit is re-entered
        // with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
