package app.rx;

import com.amap.api.col._3sl.I4_2;

import com.amap.api.col._3sl.i0_2;

import interceptors.TimeoutInterceptor;

import app.ui6.ErrorReporter;

import functions.ResultMapper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Observer2;

import io.reactivex.disposables.Disposable;

import disposal.SubscriptionUtil;

import plugins.ErrorPlugins;

import exceptions.CompositeFailure;

import defaults.DefaultObservers;

public final class CallbackObserver extends AtomicReference
        implements Observer2, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;
    public final ResultMapper onNextConsumer;
    public final TimeoutInterceptor onErrorConsumer;
    public final i0_2 onCompleteAction;
    public final I4_2 onSubscribeAction;

    /**
     * Only onNext is supplied. Error, complete and subscribe use the shared defaults.
     */
    public CallbackObserver(ResultMapper onNext) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = DefaultObservers.DEFAULT_ON_ERROR;
        this.onCompleteAction = DefaultObservers.DEFAULT_ON_COMPLETE;
        this.onSubscribeAction = DefaultObservers.DEFAULT_ON_SUBSCRIBE;
    }

    @Override
    public void c(Disposable d) {
        // The subscribe action runs only when setOnce accepts d.
        if (SubscriptionUtil.setOnce(this, d)) {
            try {
                onSubscribeAction.getClass();
            } catch (Throwable ex) {
                ErrorReporter.rethrowIfFatal(ex);
                // Upstream is disposed before onError so no items arrive after the error.
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void j(Object t) {
        // Items after disposal or termination are dropped without any report.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                // Fatal errors propagate. Otherwise upstream is disposed and the failure goes to
                // onError, ending the stream.
                ErrorReporter.rethrowIfFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the first terminal event reaches the consumer. A later error goes straight to
        // ErrorPlugins and is not lost.
        if (!isDisposed()) {
            lazySet(SubscriptionUtil.DISPOSED);
            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable ex) {
                ErrorReporter.rethrowIfFatal(ex);
                // Pairs the original error with the consumer's failure so neither is lost.
                ErrorPlugins.reportError(new CompositeFailure(throwable, ex));
            }
        } else {
            ErrorPlugins.reportError(throwable);
        }
    }

    @Override
    public void b() {
        // Completion after termination is ignored, unlike a late error, which is still reported.
        if (!isDisposed()) {
            lazySet(SubscriptionUtil.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable ex) {
                ErrorReporter.rethrowIfFatal(ex);
                ErrorPlugins.reportError(ex);
            }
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
