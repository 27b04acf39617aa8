package app.order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final Bh.d0_2 owner;

    public int label;

    public Object result;

    public ResultContinuation(Bh.d0_2 owner,
                              Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower state bits, marking this continuation as
        // resumed before re-entering owner.h.
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.h(null, this);
    }
}
