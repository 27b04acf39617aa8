/*
 * Saved state for SuspendFlowStage.handleResult across suspensions: the resume label, the last
 * result and a stored UiState. On resume it records the result, sets the sign bit of label so the
 * call is seen as a resume, and re-enters handleResult with this object.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth4.UiState;

import app.flow.SuspendFlowStage;

public final class OwnerContinuation extends ContinuationImpl {
    public UiState store;
    public Object result;
    public int label;
    public final SuspendFlowStage owner;

    public OwnerContinuation(SuspendFlowStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
