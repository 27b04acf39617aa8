/*
 * Saved frame for AuthStateCollector.emit across a suspension: it holds the collector, a
 * LoadedResultState, the resumed result and a label.
 */
package app.auth3;

import app.auth4.LoadedResultState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {

    public final AuthStateCollector owner;

    public LoadedResultState state;

    public Object result;

    public int label;

    public OwnerResumeContinuation(AuthStateCollector authStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = authStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the label's sign bit set before emit is re-entered with
        // null and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
