/*
 * Holds the resume state of a suspended handleResult call on a SuspendFlowStage; resuming
 * re-enters handleResult with this object rather than starting anew.
 */
package app.order;

import android.content.Context;

import app.flow.SuspendFlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final SuspendFlowStage owner;

    public ContinuationState(SuspendFlowStage suspendFlowStage, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks a
        // continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
