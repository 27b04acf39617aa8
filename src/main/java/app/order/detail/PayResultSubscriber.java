/*
 * Turns each value from its upstream stream into one asynchronous pay-status request for payId on
 * behalf of an AbstractPayFragment. The request's Boolean result and its errors go to two
 * PayResultConsumer instances, kind 0 and kind 1, which report back to the fragment. Completion
 * does nothing and stream errors are only logged.
 */
package app.order.detail;

import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.requests.CardOrTradeRequestBody;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ResponseAdapter;
import com.lorrara.android.common.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.observers.DisposableObserver;

public final class PayResultSubscriber extends DisposableObserver {
    public final AbstractPayFragment owner;
    public final long payId;

    public PayResultSubscriber(AbstractPayFragment owner, long payId) {
        this.owner = owner;
        this.payId = payId;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onNext(Object o) {
        Long tick = (Long) o;
        CompositeDisposable disposables = owner.disposables;
        int type = LorraraRequest.DEFAULT_TYPE;
        // Each request is a new type-29 request to the async result endpoint with a body built
        // from payId and 1, and ResponseAdapter.TO_BOOLEAN turns the response into the Boolean the
        // consumers expect.
        Single resultRequest = PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(29), "/specialaccount/TPWAsyncPayResultInfo",
                new CardOrTradeRequestBody(payId, 1)).compose(ResponseAdapter.TO_BOOLEAN);
        PayResultConsumer onResult = new PayResultConsumer(this, 0);
        PayResultConsumer onFailure = new PayResultConsumer(this, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onFailure);
        // The observer joins the owner's disposables, so it is disposed along with the fragment's
        // other subscriptions, and leaves them once its request has finished.
        disposables.add(observer);
        resultRequest.doFinally(new Action() {
            @Override
            public void run() {
                // delete takes the observer out of the set without disposing it, since by then it
                // has already finished.
                disposables.delete(observer);
            }
        }).subscribe(observer);
    }

    @Override
    public final void onError(Throwable err) {
        LogUtils.logThrowable(err);
    }
}
