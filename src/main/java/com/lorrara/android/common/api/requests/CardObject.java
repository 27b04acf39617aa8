package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import app.dispatch2.ApiCallback;
import app.dispatch2.RetryPolicy;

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
}
