/*
 * Groups an order with its closet info, meta and pay info into one API bean. It holds them through
 * plain getters and setters and does no work of its own on them.
 */
package com.lorrara.android.common.beans;

public class OrderNew extends ApiBean {

    private ClosetInfo closetInfo;
    private OrderMeta  meta;
    private Order      order;
    private PayInfo    payInfo;

    public ClosetInfo getClosetInfo() { return closetInfo; }

    public OrderMeta getMeta() { return meta; }

    public Order getOrder() { return order; }

    public PayInfo getPayInfo() { return payInfo; }

    public void setClosetInfo(ClosetInfo closetInfo) { this.closetInfo = closetInfo; }

    public void setMeta(OrderMeta meta) { this.meta = meta; }

    public void setOrder(Order order) { this.order = order; }

    public void setPayInfo(PayInfo payInfo) { this.payInfo = payInfo; }
}
