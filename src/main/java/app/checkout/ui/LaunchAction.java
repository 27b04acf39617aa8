/*
 * Launches one coroutine on scope when invoked and returns Unit. Kind 0 runs RefreshCoroutine and
 * any other kind runs OrdersCoroutine; both are built around the same repository and handed to
 * yh.D_2.z with 3 as its last argument.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.orders.OrdersCoroutine;

public final class LaunchAction implements Function0 {
    public final int kind;

    public final CoroutineScope scope;

    public final P2.c_2 repository;

    public LaunchAction(CoroutineScope scope, P2.c_2 repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so one instance launches the same coroutine type every
        // time it runs.
        switch (this.kind) {
            case 0:
                RefreshCoroutine refreshCoroutine = new RefreshCoroutine(repository, null);
                yh.D_2.z(scope, null, null, refreshCoroutine, 3);
                break;
            default:
                OrdersCoroutine ordersCoroutine = new OrdersCoroutine(repository, null);
                yh.D_2.z(scope, null, null, ordersCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
