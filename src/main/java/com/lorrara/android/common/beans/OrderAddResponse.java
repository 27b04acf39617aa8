/*
 * Holds the server's reply to an order-add request: a status string, an optional message, the
 * resulting order, and lists that show which dishes or restaurants were rejected and which cart is
 * still available. Callers compare status against the RESPONSE_VALUE_STATUS_ and ERROR_ constants
 * with String equality, because status is a plain string rather than an enum. Every field is set
 * through its setter, and its getter returns that same reference.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderAddResponse extends ApiBean {

    public static final String RESPONSE_VALUE_STATUS_SUCCESSFUL = "SUCCESSFUL";    // 成功

    public static final String RESPONSE_VALUE_STATUS_RESTAURANT_CLOSED = "RESTAURANT_CLOSED";      // 餐厅不在营业时间
    public static final String RESPONSE_VALUE_STATUS_MENU_EXPIRED = "MENU_EXPIRED";                // 菜单时间过期
    public static final String RESPONSE_VALUE_STATUS_EMPTY_ORDER = "EMPTY_ORDER";                  // 订单为空
    public static final String RESPONSE_VALUE_STATUS_CORP_MEMBER_NOT_FOUND = "CORP_MEMBER_NOT_FOUND";      // 属于公司点餐但是没找到公司信息
    public static final String RESPONSE_VALUE_STATUS_CORP_ADDRESS_NOT_FOUND = "CORP_ADDRESS_NOT_FOUND";    // 公司点餐但是没找到收餐点
    public static final String RESPONSE_VALUE_STATUS_CORP_RESTAURANT_CLOSED = "CORP_RESTAURANT_CLOSED";     // 公司点餐而且餐厅已经停止营业
    public static final String RESPONSE_VALUE_STATUS_CORP_ORDER_EXCEED_PRICE_LIMIT = "CORP_ORDER_EXCEED_PRICE_LIMIT";      // 订单金额超过限额
    public static final String RESPONSE_VALUE_STATUS_CORP_ORDER_EXCEED_DISH_COUNT_LIMIT = "CORP_ORDER_EXCEED_DISH_COUNT_LIMIT";       // 一个员工点餐超过限额

    // 以下为错误状态
    public static final String ERROR_JSON_FORMAT_ERROR = "JSON_FORMAT_ERROR";                      // JSON格式错误
    public static final String ERROR_PARAMETER_ERROR = "PARAMETER_ERROR";                          // 参数错误
    public static final String ERROR_CORP_MEMBER_ORDER_EXISTS = "CORP_MEMBER_ORDER_EXISTS";        // 公司订单已存在
    public static final String ERROR_ADD_ORDER_INTERRUPTED = "ADD_ORDER_INTERRUPTED";              // 添加订单流程中断
    public static final String ERROR_CORP_ORDER_CONFIRMED = "CORP_ORDER_CONFIRMED";                    // 公司订单已确认
    public static final String ERROR_CORP_NOT_IN_OPENING_TIME = "CORP_NOT_IN_OPENING_TIME";            // 公司不在收餐时间

    public static final String ERROR_WRONG_CORP_TYPE = "WRONG_CORP_TYPE";                           //公司请求返回类型不对

    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -953326102157457098L;

    /**
     * The getter returns the stored list itself, so changes made through its result also change
     * this response.
     */
    private List<OrderDishItem> availableCart;

    /**
     * Ids of the dishes and unique ids of the restaurants that the reply flags. Nothing here
     * initializes either list, so each stays null when the server leaves it out; check before
     * iterating.
     */
    private List<Long> errorDishIdList;
    private List<String> errorRestaurantUniqueIdList;
    private String message;

    private SimpleOrder order;

    /**
     * Compared against the constants above; a value that matches none of them needs a fallback
     * branch in the caller.
     */
    private String status;
    private String verify;

    public List<OrderDishItem> getAvailableCart() {
        return availableCart;
    }

    public List<Long> getErrorDishIdList() {
        return errorDishIdList;
    }

    public List<String> getErrorRestaurantUniqueIdList() {
        return errorRestaurantUniqueIdList;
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

    public void setErrorDishIdList(List<Long> mErrorDishIdList) {
        this.errorDishIdList = mErrorDishIdList;
    }

    public void setErrorRestaurantUniqueIdList(List<String> mErrorRestaurantUniqueIdList) {
        this.errorRestaurantUniqueIdList = mErrorRestaurantUniqueIdList;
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
