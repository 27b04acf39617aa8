package com.lorrara.android.common.api.requests;

import com.lorrara.android.common.api.responses.CheckBoxStatusResponse;
import com.lorrara.android.common.api.responses.MealReadyReminderResponse;
import com.lorrara.android.common.api.responses.MyClosetCodeResponse;
import com.lorrara.android.common.api.responses.OpenClosetBoxResponse;
import com.lorrara.android.common.api.responses.ResultResponse;
import com.lorrara.android.common.beans.ClosetBoxCheckStatus;

import app.di.AccountSession;
import app.dispatch2.ApiRequestTask;
import app.ui5.PopupComposablesKt;
import io.reactivex.Single;

/**
 * The closet (pick-up locker) calls: the closet code, the box checks and openings and the meal-ready
 * reminder. Each needs the user's token; the calls that change something are sent as request
 * type 1, the lookups as 0 (query parameters).
 */
public final class ClosetApiRequest extends ApiRequestTask {
    /** Whether the closet feature is on, as ClosetCodeRequest found it for the closet code lookup. */
    public boolean closetEnabled;

    public ClosetApiRequest() {
        this.needsAuth = true;
    }

    @Override
    public int getRequestType(String path) {
        switch (path) {
            case "/closet/editClosetReminder":
            case "/orders/openClosetBox":
            case "/orders/clearW1BoxState":
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public Class getResponseClass(String path) {
        switch (path) {
            case "/orders/myClosetCode":
                return MyClosetCodeResponse.class;
            case "/orders/checkBoxOpened":
                return CheckBoxStatusResponse.class;
            case "/orders/openClosetBox":
                return OpenClosetBoxResponse.class;
            case "/closet/editClosetReminder":
            case "/closet/showClosetReminder":
                return MealReadyReminderResponse.class;
            default:
                return ResultResponse.class;
        }
    }

    /**
     * Asks which boxes of a closet order have opened; the Single gives the response's
     * ClosetBoxCheckStatus (a refusal fails with the ResponseErrorException that keeps it).
     */
    public static Single<ClosetBoxCheckStatus> checkBoxOpened(int corpOrderId) {
        ClosetApiRequest request = new ClosetApiRequest();
        request.putParam(corpOrderId, "corpOrderId");
        return PopupComposablesKt.createSuffixFlowOnce(request, "/orders/checkBoxOpened", null)
                .map(data -> (ClosetBoxCheckStatus) data);
    }

    /**
     * The user's closet code (/orders/myClosetCode) as a Single; the code's show flag is kept in the
     * session (ClosetReminderChain kind 1) before it is passed on. active sets closetEnabled.
     */
    public static Single<Object> createRequest(AccountSession session, boolean active) {
        return Single.create(new ClosetCodeRequest(active, 2)).map(new ClosetReminderChain(session, 1));
    }

    /**
     * Clears the box states the server keeps for an order's w1 closets before the closet page
     * opens (ClosetFragment); the answer is a plain ResultResponse. The path is a guess from the
     * callers' name, as no document of it is in the tree.
     */
    public static Single<Object> clearW1BoxState(int corpOrderId) {
        ClosetApiRequest request = new ClosetApiRequest();
        request.putParam(corpOrderId, "corpOrderId");
        return PopupComposablesKt.createSuffixFlowOnce(request, "/orders/clearW1BoxState", null);
    }
}
