/*
 * Holds the continuation state for BillDetailViewModel.fetchBills, namely the resumed result and
 * the label. On resumption it calls fetchBills again with itself, so that method picks up where it
 * suspended.
 */
package app.bill;

public final class FetchContinuation extends Mf.c_2 {
    public Object result;
    public int label;
    public final BillDetailViewModel viewModel;

    public FetchContinuation(BillDetailViewModel viewModel, Mf.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return viewModel.fetchBills(this);
    }
}
