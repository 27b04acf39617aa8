package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, including unknown values, makes the same single repository.f() call and returns
 * Unit, so kind changes nothing here.
 */
public final class RepositoryRefreshAction implements Function0 {
    public final int kind;

    public final P2.c_2 repository;

    public RepositoryRefreshAction(P2.c_2 repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.repository.f();
                break;
            case 1:
                this.repository.f();
                break;
            case 2:
                this.repository.f();
                break;
            case 3:
                this.repository.f();
                break;
            default:
                this.repository.f();
        }
        return Unit.INSTANCE;
    }
}
