/*
 * Saved frame for AuthStateCollector.emit across a suspension, holding the collector, a
 * HomeViewModel, the resumed result and a label.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserResumeContinuation extends ContinuationImpl {

    public final AuthStateCollector owner;

    public HomeViewModel viewModel;

    public Object result;

    public int label;

    public UserResumeContinuation(AuthStateCollector authStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = authStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit, then re-enters emit with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
