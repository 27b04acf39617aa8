/*
 * Continuation frame for SessionStateCollector.processState. It holds the resumed result and the
 * state label, and on resume it re-enters processState with itself as the frame.
 */
package app.login3;

import app.event.SessionStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStateCollector source;

    public ResultContinuation(SessionStateCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, and processState is called with a null
        // first argument and this frame. Whatever it returns goes straight back to the resumer.
        this.label |= Integer.MIN_VALUE;
        SessionStateCollector sessionStateCollector = this.source;
        return sessionStateCollector.processState(null, this);
    }
}
