/*
 * Continuation frame for method a of Bh.F_2. On resume it stores the result, sets the label's sign
 * bit, and calls a again with a null argument and itself.
 */
package app.login3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Bh.F_2 owner;

    public StateContinuation(Bh.F_2 flowStage, Continuation continuation) {
        super(continuation);
        this.owner = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Bh.F_2 flowStage = this.owner;
        // The return value of a passes straight back to whoever resumed this frame.
        return flowStage.a(null, this);
    }
}
