/*
 * Calls retry on a LazyPagingItems when invoked and returns Unit. Every kind, 0 through 3 and any
 * other value, makes the same call, so kind has no effect on the outcome.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepositoryRefreshAction implements Function0 {
    public final int kind;

    public final androidx.paging.compose.LazyPagingItems repository;

    public RepositoryRefreshAction(androidx.paging.compose.LazyPagingItems repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.repository.retry();
                break;
            case 1:
                this.repository.retry();
                break;
            case 2:
                this.repository.retry();
                break;
            case 3:
                this.repository.retry();
                break;
            default:
                this.repository.retry();
        }
        return Unit.INSTANCE;
    }
}
