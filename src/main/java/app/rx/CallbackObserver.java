/*
 * Observer that passes each item to one Consumer and keeps the upstream Disposable in the
 * AtomicReference it extends. Errors go to RxJava's default missing-error handler, and the
 * completion and subscription actions are empty. A throw from the consumer disposes upstream and
 * becomes onError. The DISPOSED marker in the reference lets each terminal event run at most once.
 */
package app.rx;


import io.reactivex.functions.Action;

import io.reactivex.internal.functions.Functions;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;


public final class CallbackObserver extends AtomicReference
        implements Observer, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer onNextConsumer;
    public final Consumer onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer onSubscribeAction;

    public CallbackObserver(Consumer onNext) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = Functions.ON_ERROR_MISSING;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeAction = Functions.emptyConsumer();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; DisposableHelper disposes and reports a second
        // one.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribeAction.getClass();
            } catch (Throwable ex) {
                // A non-fatal failure disposes the new upstream and is signalled through onError.
                Exceptions.throwIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(Object t) {
        // Items that arrive after disposal or termination are dropped.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown; otherwise upstream is disposed before onError, so no
                // further items arrive.
                Exceptions.throwIfFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the first terminal event reaches the consumer. A later error goes straight to
        // RxJavaPlugins and is not lost.
        if (!isDisposed()) {
            // Marking DISPOSED before calling the consumer means a reentrant onError takes the
            // other branch and a reentrant onComplete does nothing.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // One CompositeException carries both the incoming error and the consumer's
                // failure.
                RxJavaPlugins.onError(new CompositeException(throwable, ex));
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // lazySet swaps in DISPOSED without disposing upstream, because upstream has already
            // terminated itself.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        // Atomically swaps in DISPOSED and disposes the held upstream, if there is one; repeated
        // calls do nothing.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }


}
