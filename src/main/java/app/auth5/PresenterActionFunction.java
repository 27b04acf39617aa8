/*
 * A no-argument callback that dispatches one fixed BindEventKind to the captured BindPresenter and
 * then returns Unit.
 */
package app.auth5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterActionFunction implements Function0 {
    // Selects which event this callback dispatches.
    public final int variant;
    public final BindPresenter $presenterInstance;

    public PresenterActionFunction(BindPresenter bindPresenter, int i) {
        this.variant = i;
        this.$presenterInstance = bindPresenter;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends clientOnly and 1 sends bindUnauthorized. Variant 2 and every other value
        // send loginRequired, so a variant outside 0 to 2 behaves like 2.
        switch (this.variant) {
            case 0:
                this.$presenterInstance.dispatch(BindEventKind.clientOnly);
                break;
            case 1:
                this.$presenterInstance.dispatch(BindEventKind.bindUnauthorized);
                break;
            case 2:
                this.$presenterInstance.dispatch(BindEventKind.loginRequired);
                break;
            default:
                this.$presenterInstance.dispatch(BindEventKind.loginRequired);
                break;
        }
        return Unit.INSTANCE;
    }
}
