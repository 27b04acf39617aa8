/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * target.handle with itself. The handler then reads result and the marked label from this object.
 */
package app.config;

import app.balance.TaggedDelegate;

import coroutines.Continuation;

public final class SuspendContinuation extends Continuation {
    public Object result;
    public int label;
    public final TaggedDelegate target;

    public SuspendContinuation(TaggedDelegate taggedDelegate, Continuation continuation) {
        super(continuation);
        this.target = taggedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.handle(this);
    }
}
