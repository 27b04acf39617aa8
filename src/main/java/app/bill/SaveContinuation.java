/*
 * Holds the continuation state for BillDetailViewModel.save, namely the resumed result and the
 * label. On resumption it calls save again with itself, so the save picks up where it suspended.
 */
package app.bill;

public final class SaveContinuation extends Mf.c_2 {
    public Object result;
    public int label;
    public final BillDetailViewModel viewModel;

    public SaveContinuation(BillDetailViewModel viewModel, Mf.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return viewModel.save(this);
    }
}
