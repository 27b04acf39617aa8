package com.lorrara.android.common.api.requests;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.MapAdapterHolder;
import app.dispatch2.ApiRequestTask;
import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * The JSON body of a payment slip request: the order's full price, the order number and the part
 * still to pay, in cents (as PriceOrderRequest writes its body).
 */
public final class PaymentAmountRequestBody implements OnTaskReadyListener {
    public final int priceInCent;
    public final long orderNo;
    public final int payRemainAmountInCent;

    public PaymentAmountRequestBody(int priceInCent, long orderNo, int payRemainAmountInCent) {
        this.priceInCent = priceInCent;
        this.orderNo = orderNo;
        this.payRemainAmountInCent = payRemainAmountInCent;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        Map hashMap = new LinkedHashMap();
        hashMap.put("totalPriceInCent", priceInCent);
        hashMap.put("payRemainAmountInCent", payRemainAmountInCent);
        hashMap.put("orderNo", orderNo);
        task.url = MapAdapterHolder.mapAdapter.toJson(hashMap);
        task.isRetry = true;
    }
}
