/*
 * Holds one suspended SessionStateCollector.processState call and calls it again with itself when
 * resumed.
 */
package app.login4;

import app.event.SessionStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final SessionStateCollector source;

    public SourceContinuation(SessionStateCollector source, Continuation $completion) {
        super($completion);
        this.source = source;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resume for processState.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder, because processState reads its state from this
        // continuation.
        return this.source.processState(null, this);
    }
}
