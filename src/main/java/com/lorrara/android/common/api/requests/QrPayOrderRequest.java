/*
 * Builds a Gson JSON object from a QR pay order ticket and a price. Its text is stored in task.url
 * and the task is marked for retry.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.beans.QrPayOrderTicket;
import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class QrPayOrderRequest implements OnTaskReadyListener {
    public final int kind;
    public final QrPayOrderTicket ticket;
    public final long price;

    public QrPayOrderRequest(QrPayOrderTicket ticket, long price, int kind) {
        this.kind = kind;
        this.ticket = ticket;
        this.price = price;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        // Both branches build the same four properties, so kind does not change the result.
        switch (kind) {
            case 0:
                com.google.gson.JsonObject object = new com.google.gson.JsonObject();
                object.addProperty("orderNo", ticket.getOrderNo());
                object.addProperty("restaurantID", ticket.getRestaurantID());
                object.addProperty("type", ticket.getType());
                // price comes from the constructor, not the ticket, so it can differ from anything
                // the ticket holds.
                object.addProperty("price", price);
                task.url = object.toString();
                task.isRetry = true;
                break;
            default:
                com.google.gson.JsonObject fallbackObject = new com.google.gson.JsonObject();
                fallbackObject.addProperty("orderNo", ticket.getOrderNo());
                fallbackObject.addProperty("restaurantID", ticket.getRestaurantID());
                fallbackObject.addProperty("type", ticket.getType());
                fallbackObject.addProperty("price", price);
                task.url = fallbackObject.toString();
                task.isRetry = true;
                break;
        }
    }
}
