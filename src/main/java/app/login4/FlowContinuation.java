/*
 * Holds one suspended ActionHandler.processEvent call between resumes and re-enters processEvent
 * with itself when resumed.
 */
package app.login4;

import app.account.ActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final ActionHandler flow;

    public FlowContinuation(ActionHandler flow, Continuation $completion) {
        super($completion);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells processEvent that this is a resume.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder, because processEvent gets its state from this
        // continuation.
        return this.flow.processEvent(null, this);
    }
}
