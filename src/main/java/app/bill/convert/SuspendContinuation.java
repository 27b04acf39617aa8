/*
 * Keeps the resume value and step label of one suspended awaitCheckoutResult call, then re-enters
 * that call when resumed.
 */
package app.bill.convert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CheckoutHelper#awaitCheckoutResult}.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks the label as a resume, so awaitCheckoutResult can tell it from a
        // first call.
        label |= Integer.MIN_VALUE;

        return CheckoutHelper.awaitCheckoutResult(null, this);
    }
}
