/*
 * Continuation state for MessageHandler.handleResult that holds its resume result and its state
 * label.
 */
package app.addface;

import app.flow.MessageHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageHandler this$0;

    public RetryContinuation(MessageHandler messageHandler, Continuation continuation) {
        super(continuation);
        this$0 = messageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleResult with this continuation so that it resumes from the saved label
        // and result.
        return this$0.handleResult(null, this);
    }
}
