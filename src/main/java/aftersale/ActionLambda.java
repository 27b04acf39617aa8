/*
 * Wraps one of two view-model actions as a no-argument Kotlin function, with the action chosen by
 * the mode given at construction. Mode 0 sends a forced RefreshEvent, and any other mode sends the
 * BaseChargeDetailFragment singleton. Both paths return Unit.
 */
package aftersale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int mode;
    public final AfterSalesDetailViewModel viewModel;

    public ActionLambda(AfterSalesDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so 1, 2 or a negative mode all take the default branch.
        switch (this.mode) {
            case 0: {
                AfterSalesDetailViewModel afterSalesDetailViewModel = this.viewModel;
                RefreshEvent refreshEvent = new RefreshEvent(true);
                afterSalesDetailViewModel.sendEvent(refreshEvent);
                return Unit.INSTANCE;
            }
            default: {
                AfterSalesDetailViewModel afterSalesDetailViewModel = this.viewModel;
                BaseChargeDetailFragment baseChargeDetailFragment = BaseChargeDetailFragment.INSTANCE;
                afterSalesDetailViewModel.sendEvent(baseChargeDetailFragment);
                return Unit.INSTANCE;
            }
        }
    }
}
