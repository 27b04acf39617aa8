package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;

    public final NotificationViewModel viewModel;

    public NavigationAction(NotificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends RefreshEvent and returns Unit; any other kind sends nothing and returns a
        // new NotificationPagingSource instead.
        switch (this.kind) {
            case 0:
                viewModel.sendEvent(RefreshEvent.instance);
                return Unit.INSTANCE;
            default:
                return new NotificationPagingSource(this.viewModel.repository);
        }
    }
}
