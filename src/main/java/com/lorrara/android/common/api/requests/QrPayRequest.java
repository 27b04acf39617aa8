/*
 * Serializes a QR payment's order number, price, request id, vendor and service id into a JSON
 * object. Its text becomes task.url with retry enabled.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class QrPayRequest implements OnTaskReadyListener {
    public final long orderNo;
    public final int price;
    public final String requestId;
    public final String vendor;
    public final String serviceId;

    public QrPayRequest(String requestId, String vendor, long orderNo, int price, String serviceId) {
        this.orderNo = orderNo;
        this.price = price;
        this.requestId = requestId;
        this.vendor = vendor;
        this.serviceId = serviceId;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        com.google.gson.JsonObject object = new com.google.gson.JsonObject();
        object.addProperty("orderNo", orderNo);
        object.addProperty("price", price);
        // The JSON keys are spelled requestID and serviceID, unlike the field names.
        object.addProperty("requestID", requestId);
        object.addProperty("vendor", vendor);
        object.addProperty("serviceID", serviceId);
        task.url = object.toString();
        task.isRetry = true;
    }
}
