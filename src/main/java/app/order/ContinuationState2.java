/*
 * Resume state for HomeStateHandler.checkVersion: invokeSuspend stores the delivered result, marks
 * label as resumed through its sign bit and calls checkVersion again with null and this
 * continuation.
 */
package app.order;

import app.auth4.LoadedResultState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public LoadedResultState context;
    public Object result;
    public int label;
    public final HomeStateHandler owner;

    public ContinuationState2(HomeStateHandler homeStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = homeStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkVersion(null, this);
    }
}
