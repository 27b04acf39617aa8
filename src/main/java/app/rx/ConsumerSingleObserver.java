package app.rx;

import app.ui6.ErrorReporter;

import java.util.concurrent.atomic.AtomicReference;

import reactive.ResultConsumer;

import io.reactivex.disposables.Disposable;

import functions.ResultMapper;

import disposal.SubscriptionUtil;

import plugins.ErrorPlugins;

import exceptions.CompositeFailure;

public final class ConsumerSingleObserver extends AtomicReference
        implements ResultConsumer, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    public final ResultMapper onSuccessConsumer;
    public final ResultMapper onErrorConsumer;

    public ConsumerSingleObserver(ResultMapper onSuccessConsumer, ResultMapper onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void c(Disposable d) {
        // setOnce decides whether d is kept, so a second subscription does not replace the first.
        SubscriptionUtil.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        // Marked disposed before the consumer runs, so isDisposed is already true inside it.
        lazySet(SubscriptionUtil.DISPOSED);

        try {
            onSuccessConsumer.accept(t);
        } catch (Throwable ex) {
            // Fatal errors propagate. Other consumer failures go to ErrorPlugins, since the stream
            // is already terminated.
            ErrorReporter.rethrowIfFatal(ex);
            ErrorPlugins.reportError(ex);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        lazySet(SubscriptionUtil.DISPOSED);

        try {
            onErrorConsumer.accept(throwable);
        } catch (Throwable ex) {
            ErrorReporter.rethrowIfFatal(ex);
            // Pairs the original error with the consumer's failure so neither is lost.
            ErrorPlugins.reportError(new CompositeFailure(throwable, ex));
        }
    }

    @Override
    public void dispose() {
        SubscriptionUtil.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionUtil.DISPOSED;
    }


}
