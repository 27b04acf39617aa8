package com.lorrara.android.common.network.api;

import android.text.TextUtils;

import com.lorrara.android.common.api.requests.ClosetApiRequest;
import com.lorrara.android.common.beans.ClosetBoxOpenStatus;

import java.util.List;

import app.ui5.PopupComposablesKt;
import io.reactivex.Single;

/** The native closet pages' closet calls (EV36ClosetDetailFragment, SimpleClosetDetailFragment). */
public final class ClosetApi {
    private ClosetApi() {
    }

    /**
     * /orders/openClosetBox: opens the given boxes of the closet for the order, with the parameters
     * the closet web page's box tap sends (closetId, orderId, boxNumberList joined by commas).
     */
    public static Single<ClosetBoxOpenStatus> openBoxes(int closetId, String orderId, List<Integer> boxNumbers) {
        ClosetApiRequest request = new ClosetApiRequest();
        request.putParam((long) closetId, "closetId");
        request.putStringParam("orderId", orderId);
        if (!boxNumbers.isEmpty()) {
            request.putStringParam("boxNumberList", TextUtils.join(",", boxNumbers));
        }
        return PopupComposablesKt.createSuffixFlowOnce(request, "/orders/openClosetBox", null)
                .map(data -> (ClosetBoxOpenStatus) data);
    }
}
