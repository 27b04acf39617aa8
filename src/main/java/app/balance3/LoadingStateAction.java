/*
 * Starts a load for the HistoryViewModel's current key by setting a state flag to true and passing
 * the key to callback. Variant 0 sets loadingState, and any other variant sets resultState. When
 * currentKey is null, neither the flag nor the callback is touched.
 */
package app.balance3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.bill.HistoryViewModel;

public final class LoadingStateAction implements Function0 {

    public final int variant;
    public final HistoryViewModel viewModel;
    public final Function1 callback;

    public LoadingStateAction(HistoryViewModel viewModel, Function1 callback, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HistoryViewModel historyViewModel = this.viewModel;
                // The key is read once into a local, so the null check and the callback use the
                // same value.
                String currentKey = historyViewModel.currentKey;
                if (currentKey != null) {
                    // The flag is set before callback runs, so the callback already sees it as
                    // true.
                    historyViewModel.loadingState.setValue(Boolean.TRUE);
                    this.callback.invoke(currentKey);
                }
                return Unit.INSTANCE;
            default:
                HistoryViewModel historyViewModel2 = this.viewModel;
                String key = historyViewModel2.currentKey;
                if (key != null) {
                    historyViewModel2.resultState.setValue(Boolean.TRUE);
                    this.callback.invoke(key);
                }
                return Unit.INSTANCE;
        }
    }
}
