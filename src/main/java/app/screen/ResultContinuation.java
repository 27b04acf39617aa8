/*
 * Saves the value the suspended call resumed with and marks the label as resumed. It then calls
 * handleSquareState again with a null first argument, so that method continues from its stored
 * label.
 */
package app.screen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Continuation state for AppSquareStateHandler.handleSquareState.
public final class ResultContinuation extends ContinuationImpl {
    public Object callback;
    public Object result;
    public int label;
    public final AppSquareStateHandler handler;

    public ResultContinuation(AppSquareStateHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags the re-entry and leaves the lower label bits intact.
        this.label |= 0x80000000;
        return this.handler.handleSquareState(null, this);
    }
}
