/*
 * SingleObserver that hands the one success value or the error to the matching Consumer, keeping
 * the upstream Disposable in the AtomicReference it extends. DISPOSED in that reference marks the
 * observer as finished.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

public final class ConsumerSingleObserver extends AtomicReference
        implements SingleObserver, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    public final Consumer onSuccessConsumer;
    public final Consumer onErrorConsumer;

    public ConsumerSingleObserver(Consumer onSuccessConsumer, Consumer onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first Disposable is kept; a duplicate is disposed and reported.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        // Set before the consumer runs, so isDisposed is already true inside it. lazySet drops the
        // upstream reference without disposing it, since a Single ends after one signal.
        lazySet(DisposableHelper.DISPOSED);

        try {
            onSuccessConsumer.accept(t);
        } catch (Throwable ex) {
            // Fatal errors propagate. Other consumer failures go to RxJavaPlugins, since the stream
            // is already terminated.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // There is no isDisposed check here, so every error reaches the consumer, even one
        // arriving after dispose.
        lazySet(DisposableHelper.DISPOSED);

        try {
            onErrorConsumer.accept(throwable);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Keeps both the original error and the consumer's own failure.
            RxJavaPlugins.onError(new CompositeException(throwable, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }


}
