package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import app.dispatch2.ApiCallback;
import app.dispatch2.RetryPolicy;

import com.lorrara.android.common.beans.MineBean;

import io.reactivex.Single;

import shared.RequestHelper;

/** The legacy card pages' card requests. */
public final class CardObject {
    private CardObject() {
    }

    /**
     * /card/query: the card a scanned code belongs to, of the given card type; the answer goes to
     * callback. Started at once (3 s timeout, one retry), as the built scanner's query; the page keeps
     * the task to cancel it with itself.
     */
    public static LorraraRequest query(String cardNumber, String type, ApiCallback callback) {
        LorraraRequest request = new LorraraRequest(6);
        request.putStringParam("cardNumber", cardNumber);
        request.putStringParam("type", type);
        request.listener = callback;
        request.setRetryPolicy(new RetryPolicy(3000, 1));
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/card/query");
        return request;
    }

    /** /card/bindUser: binds the card of that number (byNumber) or id to the user (LorraraRequest.updateCard). */
    public static LorraraRequest bindUser(long cardId, String cardNumber, boolean byNumber, ApiCallback callback) {
        return LorraraRequest.updateCard(cardId, cardNumber, byNumber, callback);
    }
    /**
     * /card/bindUser with no number: the card page's unbind, as the built card settings page sends it
     * (LorraraRequest.updateCard with a null number and false).
     */
    public static LorraraRequest unbindUser(long cardId, String cardNumber, boolean byNumber, ApiCallback callback) {
        return LorraraRequest.updateCard(cardId, cardNumber, byNumber, callback);
    }

    /** /card/closeAll: a foreign card's corps are all closed (as the built card settings page asks). */
    public static Single<Object> closetAll(long cardId) {
        return RequestHelper.request(new LorraraRequest(6), "/card/closeAll", new CardOrTradeRequestBody(cardId, 0));
    }

    /** /card/autoConsumeUserBalance: whether the card pays from the user's own balance; answers the card's corps. */
    public static Single<MineBean> switchConsumeUserBalance(long cardId, boolean active) {
        return RequestHelper.request(new LorraraRequest(6), "/card/autoConsumeUserBalance", new CardActivationRequestBody(cardId, active))
                .map(result -> (MineBean) result);
    }

    /**
     * /card/modify: one corp of the card on or off, with the parameters the built card settings page
     * sends. Type 0 corps (mixedUseClient) switch by namespace under USE_CORP, the others by contract
     * party id with ON or OFF. Started at once; the answer goes to callback.
     */
    public static LorraraRequest modify(long cardId, String namespace, String id, boolean mixedUseClient, boolean active, ApiCallback callback) {
        LorraraRequest request = new LorraraRequest(6);
        request.putParam(cardId, "cardId");
        if (mixedUseClient) {
            request.putStringParam(active ? "bindCorps" : "unbindCorps", namespace);
            request.putStringParam("contractPartySwitch", "USE_CORP");
        } else {
            request.putStringParam("contractPartyId", id);
            request.putStringParam("contractPartySwitch", active ? "ON" : "OFF");
        }
        request.putParam(Boolean.TRUE, "cardBindWithContractPartyRestriction");
        request.listener = callback;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/card/modify");
        return request;
    }
}
