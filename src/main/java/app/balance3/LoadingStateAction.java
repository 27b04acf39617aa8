package app.balance3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.bill.HistoryViewModel;

public final class LoadingStateAction implements Function0 {

    public final int variant;
    public final HistoryViewModel viewModel;
    public final Function1 callback;

    public LoadingStateAction(HistoryViewModel historyViewModel, Function1 function1, int i10) {
        this.variant = i10;
        this.viewModel = historyViewModel;
        this.callback = function1;
    }

    @Override // Uf.Function0
    public final Object invoke() {
        // Variant 0 raises loadingState and any other variant raises resultState. Both then pass
        // currentKey to the callback.
        switch (this.variant) {
            case 0:
                HistoryViewModel historyViewModel = this.viewModel;
                // currentKey is read once, so the value that is checked is the same one handed to
                // the callback.
                String str = historyViewModel.currentKey;
                // With no currentKey, no flag is set and the callback is not called.
                if (str != null) {
                    historyViewModel.loadingState.setValue(Boolean.TRUE);
                    this.callback.invoke(str);
                }
                return Unit.INSTANCE;
            default:
                HistoryViewModel historyViewModel2 = this.viewModel;
                String str2 = historyViewModel2.currentKey;
                if (str2 != null) {
                    historyViewModel2.resultState.setValue(Boolean.TRUE);
                    this.callback.invoke(str2);
                }
                return Unit.INSTANCE;
        }
    }
}
