/*
 * The token, action, source and flag fields hold the call's locals between resumes.
 */
package app.brivora.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the state of one suspended initBrivoRaSdk call, including the extra fields, between
 * resumes.
 */
public final class OrderContinuation extends ContinuationImpl {
    public OrderContinuation(Continuation $completion) {
        super($completion);
    }

    public Object result;
    public int label;
    public String token;
    public Function1 action;
    public Function3 source;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the label as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are placeholders, because initCodeSdk reads its state from this
        // continuation.
        return CodeScreen.INSTANCE.initCodeSdk(null, null, false, null, null, this);
    }
}
