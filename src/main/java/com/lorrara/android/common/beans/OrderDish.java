/*
 * Extends the base dish with order-side data: a closet deploy status string, a corner label URL,
 * the owning restaurant and its name, and a client-side pending-favourite flag. Callers compare
 * the deploy status with the STATUS_ constants as a plain string. getLabelUrl turns a missing URL
 * into a string, so callers never receive null from it.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import com.lorrara.android.onetab.Restaurant;

public class OrderDish extends BaseDish {

    public static final String STATUS_DEPLOYED = "DEPLOYED";                    // 已经开始配货
    public static final String STATUS_USER_RECEIVED = "USER_RECEIVED";          // 用户已接收
    public static final String STATUS_UNABLE_TO_GENERATE = "UNABLE_TO_GENERATE";        // 无法生成Sku
    public static final String STATUS_OVERFLOW = "OVERFLOW";                            // 超量
    public static final String STATUS_UNSTABLE = "UNSTABLE";                           // 无法完成配餐
    public static final String STATUS_FORGOTTEN = "FORGOTTEN";                         // 用户领取超过期限
    public static final String STATUS_WAITING = "WAITING";                             // 等待发货
    public static final String STATUS_BARCODE_ERROR = "BARCODE_ERROR";                 // 条码出错

    /**
     * Stored as received; a value outside the STATUS_ constants is kept without complaint.
     */
    private String closetDishSkuDeployStatus;      // 取餐柜菜品的配货状态
    private String labelUrl;                        // 此道菜需要显示的一个角标的Url
    /**
     * Read with fetchPendingFavourite and written with updatePendingFavourite rather than through
     * a get/set pair.
     */
    private boolean pendingFavourite;
    private Restaurant restaurant;
    private String restaurantName;

    public boolean fetchPendingFavourite() {
        return pendingFavourite;
    }

    public String getClosetDishSkuDeployStatus() {
        return closetDishSkuDeployStatus;
    }

    public String getLabelUrl() {
        // Null and empty both come back as an empty string, so callers can use the result without
        // a null check.
        if (TextUtils.isEmpty(labelUrl)) {
            return "";
        }
        return labelUrl;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setClosetDishSkuDeployStatus(String closetDishSkuDeployStatus) {
        this.closetDishSkuDeployStatus = closetDishSkuDeployStatus;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void updatePendingFavourite(boolean pendingFavourite) {
        this.pendingFavourite = pendingFavourite;
    }
}
