/*
 * Saved frame for a suspended AuthStateCollector.emit call, holding the collector, a
 * LoadedResultState, the last resumed result and a label.
 */
package app.auth3;

import app.auth4.LoadedResultState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeResumeContinuation extends ContinuationImpl {

    public final AuthStateCollector owner;

    public LoadedResultState state;

    public Object result;

    public int label;

    public ChangeResumeContinuation(AuthStateCollector authStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = authStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the label's sign bit and re-enters emit with null and
        // this frame, returning whatever emit returns.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
