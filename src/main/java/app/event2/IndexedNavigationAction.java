/*
 * Sends one event to the FeedbackViewModel when invoked and returns Unit. Index 0 sends
 * PageSelectedEvent.INSTANCE, and any other index sends BaseChargeDetailFragment.INSTANCE.
 */
package app.event2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedNavigationAction implements Function0 {

    public final int index;

    public final FeedbackViewModel viewModel;

    public IndexedNavigationAction(FeedbackViewModel feedbackViewModel, int i10) {
        this.index = i10;
        this.viewModel = feedbackViewModel;
    }

    @Override // Uf.Function0
    public final Object invoke() {
        // Only 0 is treated specially; negative or large indexes take the default branch.
        switch (this.index) {
            case 0:
                this.viewModel.sendEvent(PageSelectedEvent.INSTANCE);
                break;
            default:
                this.viewModel.sendEvent(BaseChargeDetailFragment.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
