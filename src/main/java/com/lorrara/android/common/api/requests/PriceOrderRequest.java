/*
 * Serializes order pricing, with amounts in cents and the order number, into a JSON body stored on
 * the task.
 */
package com.lorrara.android.common.api.requests;

import app.di.MapAdapterHolder;
import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PriceOrderRequest implements OnTaskReadyListener {
    public final String paymentMethod;
    public final int libraPrice;
    public final int rechargePrice;
    public final int totalPrice;
    public final long orderNo;

    public PriceOrderRequest(int libraPrice, int rechargePrice, int totalPrice, long orderNo, String paymentMethod) {
        this.paymentMethod = paymentMethod;
        this.libraPrice = libraPrice;
        this.rechargePrice = rechargePrice;
        this.totalPrice = totalPrice;
        this.orderNo = orderNo;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are put
        // below.
        Map hashMap = new LinkedHashMap();
        // lorraraPay sends only the libra price, and other methods add the recharge amount and
        // method.
        if ("lorraraPay".equals(paymentMethod)) {
            hashMap.put("libraPriceInCent", libraPrice);
        } else {
            hashMap.put("libraPriceInCent", libraPrice);
            hashMap.put("userNeedRechargePriceInCent", rechargePrice);
            hashMap.put("userNeedRechargeMethod", paymentMethod);
        }
        // Total and order number are added for every payment method. A lorraraPay body therefore
        // holds three keys, and any other method's body holds five.
        hashMap.put("totalPriceInCent", totalPrice);
        hashMap.put("orderNo", orderNo);
        // The JSON string goes into task.url, and the task is marked for retry.
        task.url = MapAdapterHolder.mapAdapter.toJson(hashMap);
        task.isRetry = true;
    }
}
