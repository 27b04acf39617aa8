package app.order.detail;

import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.requests.CardOrTradeRequestBody;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ResponseAdapter;
import com.lorrara.android.common.utils.LogUtils;

/**
 * Each emitted tick sends one query for the result of payment payId.
 */
public final class PayResultSubscriber extends Df.a_2 {
    public final AbstractPayFragment owner;
    public final long payId;

    public PayResultSubscriber(AbstractPayFragment owner, long payId) {
        super(0);
        this.owner = owner;
        this.payId = payId;
    }

    @Override
    public final void b() {}

    @Override
    public final void j(Object o) {
        // The tick value is unused; only the arrival of a tick matters.
        Long tick = (Long) o;
        kf.a_2 disposables = owner.disposables;
        int type = LorraraRequest.DEFAULT_TYPE;
        jf.m_2 resultRequest = PopupComposablesKt.request(new LorraraRequest(29), "/specialaccount/TPWAsyncPayResultInfo",
                new CardOrTradeRequestBody(payId, 1)).a(ResponseAdapter.TO_BOOLEAN);
        PayResultConsumer onResult = new PayResultConsumer(this, 0);
        PayResultConsumer onFailure = new PayResultConsumer(this, 1);
        pf.d_2 observer = new pf.d_2(onResult, onFailure);
        resultRequest.b(observer);
        // The observer joins the owner's disposables, so it is disposed along with the fragment's
        // other subscriptions.
        disposables.a(observer);
    }

    @Override
    public final void onError(Throwable err) {
        LogUtils.logError(err);
    }
}
