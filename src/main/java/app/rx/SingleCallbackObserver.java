package app.rx;

import app.balance.NoticeProcessor;

import com.lorrara.android.common.api.requests.ClosetApiRequest;

import app.ui6.ErrorReporter;

import java.util.concurrent.atomic.AtomicReference;

import reactive.ResultConsumer;

import io.reactivex.disposables.Disposable;

import disposal.SubscriptionUtil;

import plugins.ErrorPlugins;

import exceptions.CompositeFailure;

public final class SingleCallbackObserver extends AtomicReference
        implements ResultConsumer, Disposable {

    private static final long serialVersionUID = 4943102778943297569L;
    public final NoticeProcessor consumer;

    public SingleCallbackObserver(NoticeProcessor consumer) {
        this.consumer = consumer;
    }

    @Override
    public void c(Disposable d) {
        // setOnce decides whether d is kept, so repeated subscribe calls do not replace it.
        SubscriptionUtil.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        try {
            // Marked disposed before handling, so isDisposed is already true inside and after the
            // callback.
            lazySet(SubscriptionUtil.DISPOSED);
            consumer.getClass();
            // A non-Boolean result throws ClassCastException here, and it is reported like any
            // handler failure.
            Boolean bool = (Boolean) t;
            int i = ClosetApiRequest.EDIT_REMINDER_CODE;
        } catch (Throwable ex) {
            // Fatal errors propagate. Others go to ErrorPlugins because a terminal signal cannot
            // be sent upstream.
            ErrorReporter.rethrowIfFatal(ex);
            ErrorPlugins.reportError(ex);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            lazySet(SubscriptionUtil.DISPOSED);
            consumer.getClass();
            int i = ClosetApiRequest.EDIT_REMINDER_CODE;
        } catch (Throwable ex) {
            ErrorReporter.rethrowIfFatal(ex);
            // Pairs the original error with the handler's failure so neither is lost.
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
