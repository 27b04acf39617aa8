package app.bill;

/**
 * Holds runFlow's state between suspensions; each resume stores the value and re-enters runFlow
 * with this object.
 */
public final class LoadContinuation extends Mf.c_2 {
    public BaseBillViewModel heldViewModel;
    public Object result;
    public int label;
    public final BaseBillViewModel viewModel;

    public LoadContinuation(BaseBillViewModel viewModel, Mf.c_2 continuation) {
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
