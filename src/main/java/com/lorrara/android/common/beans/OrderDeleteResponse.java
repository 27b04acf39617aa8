/*
 * Holds the server's reply to an order-delete request, with the same status, message, order,
 * verify and availableCart shape as the add reply. Status is a plain string that callers compare
 * with the RESPONSE_VALUE_STATUS_ constants and the ORDER_NOT_FOUND error value. Getters return
 * the stored references unchanged.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderDeleteResponse extends ApiBean {

    public static final String RESPONSE_VALUE_STATUS_SUCCESSFUL = "SUCCESSFUL";                            // 成功
    public static final String RESPONSE_VALUE_STATUS_UNABLE_TO_DELETE = "UNABLE_TO_DELETE";                // 订单无法删除
    public static final String RESPONSE_VALUE_STATUS_ALREADY_REMOVED = "ALREADY_REMOVED";                  // 订单已删除
    public static final String RESPONSE_VALUE_STATUS_ORDER_ON_THE_WAY = "ORDER_ON_THE_WAY";                  // 订单配送中,不能删除
    public static final String RESPONSE_VALUE_STATUS_CORP_ORDER_CONFIRMED = "CORP_ORDER_CONFIRMED";                  // 公司订单已确认
    public static final String RESPONSE_VALUE_STATUS_CORP_ORDER_RESTAURANT_CLOSED = "CORP_ORDER_RESTAURANT_CLOSED";                  // 公司订单的餐厅已停止营业

    // 以下为错误状态
    public static final String ERROR_RESPONSE_VALUE_ORDER_NOT_FOUND = "ORDER_NOT_FOUND";                    // 订单不存在

    /**
     * Fixed serialization id, separate from the add reply's; changing it breaks reading back
     * instances serialized earlier.
     */
    private static final long serialVersionUID = -7808149820122795763L;


    /**
     * Returned by reference; nothing here initializes it, so it stays null unless a setter or the
     * deserializer fills it.
     */
    private List<OrderDishItem> availableCart;
    private String message;
    private SimpleOrder order;
    /**
     * Only exact matches with the constants above carry meaning.
     */
    private String status;
    private String verify;

    public List<OrderDishItem> getAvailableCart() {
        return availableCart;
    }

    public String getMessage() {
        return message;
    }

    public SimpleOrder getOrder() {
        return order;
    }

    public String getStatus() {
        return status;
    }

    public String getVerify() {
        return verify;
    }

    public void setAvailableCart(List<OrderDishItem> mAvailableCart) {
        this.availableCart = mAvailableCart;
    }

    public void setMessage(String mMessage) {
        this.message = mMessage;
    }

    public void setOrder(SimpleOrder mOrder) {
        this.order = mOrder;
    }

    public void setStatus(String mStatus) {
        this.status = mStatus;
    }

    public void setVerify(String mVerify) {
        this.verify = mVerify;
    }
}
