package app.vector;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

/**
 * The Single the request code builds over its own sources: kind 1 takes a SingleOnSubscribe (a
 * request started on subscription, as Single.create does), kind 3 a Callable whose value is the
 * result (as Single.fromCallable does).
 */
public final class BoolSingle extends Single<Object> {
    public final Object source;
    public final int kind;

    public BoolSingle(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        if (kind == 3) {
            Single.fromCallable((Callable<Object>) source).subscribe(observer);
        } else {
            Single.create((SingleOnSubscribe<Object>) source).subscribe(observer);
        }
    }
}
