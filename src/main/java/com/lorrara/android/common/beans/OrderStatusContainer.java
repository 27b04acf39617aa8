/*
 * Pairs a fill colour with a string resource id for an order status label, with getters, setters
 * and a debug toString.
 */
package com.lorrara.android.common.beans;

import app.cardadd.AppendHelper;

public class OrderStatusContainer extends BaseBean {

    private static final long serialVersionUID = 206615498720246259L;
    private int fillColor;
    private int statusResId;

    public OrderStatusContainer(int fillColor, int statusResId) {
        this.fillColor = fillColor;
        this.statusResId = statusResId;
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public int getStatusResId() {
        return statusResId;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setStatusResId(int statusResId) {
        this.statusResId = statusResId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderStatusContainer{fillColor=").append(this.fillColor)
                .append(", statusString='");
        // Hands the resource id, the closing text and the builder to AppendHelper.appendAndBuild,
        // which finishes the string; the label says statusString, but the value passed is the
        // resource id.
        return AppendHelper.appendAndBuild(this.statusResId, "'}", builder);
    }
}
