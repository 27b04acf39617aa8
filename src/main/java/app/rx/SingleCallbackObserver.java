/*
 * SingleObserver bound to a NoticeProcessor that keeps its upstream Disposable in the
 * AtomicReference it extends. Each terminal signal marks it DISPOSED and calls getClass on the
 * processor, which throws NullPointerException when the processor is null. The catch blocks route
 * such failures to RxJavaPlugins.
 */
package app.rx;

import app.balance.NoticeProcessor;

import com.lorrara.android.common.api.requests.ClosetApiRequest;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

public final class SingleCallbackObserver extends AtomicReference
        implements SingleObserver, Disposable {

    private static final long serialVersionUID = 4943102778943297569L;
    public final NoticeProcessor consumer;

    public SingleCallbackObserver(NoticeProcessor consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps only the first Disposable; a duplicate is disposed and reported.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            consumer.getClass();
            // The cast needs the success value to be a Boolean or null; any other type throws
            // ClassCastException, which the catch below handles.
            Boolean bool = (Boolean) t;
        } catch (Throwable ex) {
            // Fatal errors propagate. Others go to RxJavaPlugins because a terminal signal cannot
            // be sent upstream.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // lazySet clears the upstream reference without disposing it, since the Single has
            // already terminated.
            lazySet(DisposableHelper.DISPOSED);
            consumer.getClass();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // CompositeException carries both the incoming error and the one raised here.
            RxJavaPlugins.onError(new CompositeException(throwable, ex));
        }
    }

    @Override
    public void dispose() {
        // Atomically swaps in DISPOSED and disposes the held upstream once.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }


}
