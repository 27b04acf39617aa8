/*
 * Holds the continuation state for BaseBillViewModel.runFlow. It keeps a view model across a
 * suspension in heldViewModel, along with the resumed result and the label. On resumption it
 * re-enters runFlow with itself, so the flow continues from the stored label.
 */
package app.bill;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public BaseBillViewModel heldViewModel;
    public Object result;
    public int label;
    public final BaseBillViewModel viewModel;

    public LoadContinuation(BaseBillViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return BaseBillViewModel.runFlow(viewModel, this);
    }
}
