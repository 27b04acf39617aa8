/*
 * Extends BaseOrder with closet pickup data and derives display values from three dish lists:
 * dishes grouped in OrderDishInBox entries, dishes carrying closet info, and overflow dishes. The
 * fetch methods walk these lists in a fixed order, skipping any that CollectionUtils2 reports
 * empty, to flatten dishes, collect distinct restaurant ids, push favourite flags and decide
 * whether the closet page may open. Status text comes from the inherited shut flag and statusInfo
 * string, and the title time mixes the formatted target timestamp with closetOpenTime. Setters
 * store values without checks, so list-reading methods see whatever references were last set.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import com.lorrara.android.R;
import com.lorrara.android.common.utils.DateUtils2;

import app.ui5.CollectionUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClosetOrder extends BaseOrder {
    private String closetAvailableEndTime;
    private String closetAvailableStartTime;
    private String closetCode;
    private String closetOpenTime;
    private String closetVersion;
    private int corpOrderId;
    private boolean hasDishMoveToOnTheWay;
    private boolean hasDishMoveToSpecial;
    private boolean isClosetCleared;
    /**
     * Each box entry holds its own dish list, reached through getOrderClosetDishList, which the
     * flattening, restaurant-id and favourite methods walk box by box.
     */
    private List<OrderDishInBox> orderDishInBoxList;
    private List<OrderDish> orderDishOverflow;
    /**
     * Closet-info dishes count toward the dish list, restaurant ids and favourites, but not toward
     * fetchClosetPageCanOpen.
     */
    private List<OrderDish> orderDishWithClosetInfoList;
    private String pickUpLocation;
    private String pickUpLocationCode;
    private String restaurantName;
    private String seq;
    /**
     * Timestamp fed to DateUtils2.formatTimestamp in fetchTitleTime, where its hour and minute are
     * dropped.
     */
    private long targetTime;

    /**
     * Returns false when the order is shut or when both the in-box and overflow lists are empty;
     * orderDishWithClosetInfoList is not consulted, so an order with dishes only there still
     * yields false.
     */
    public boolean fetchClosetPageCanOpen() {
        if (isShut() || (!CollectionUtils2.isNotEmpty(this.orderDishInBoxList) && !CollectionUtils2.isNotEmpty(this.orderDishOverflow))) {
            return false;
        }
        return true;
    }

    public String fetchCorpPaidPrice() {
        return null;
    }

    public List<OrderDish> fetchOrderDishList() {
        // Builds a new list on each call, in the order in-box dishes (box by box), then
        // closet-info dishes, then overflow; duplicates are kept, and if all lists are empty the
        // result is an empty list.
        List<OrderDish> resultList = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(this.orderDishInBoxList)) {
            for (OrderDishInBox orderDishInBox : this.orderDishInBoxList) {
                resultList.addAll(orderDishInBox.getOrderClosetDishList());
            }
        }
        if (!CollectionUtils2.isEmpty(this.orderDishWithClosetInfoList)) {
            resultList.addAll(this.orderDishWithClosetInfoList);
        }
        if (!CollectionUtils2.isEmpty(this.orderDishOverflow)) {
            resultList.addAll(this.orderDishOverflow);
        }
        return resultList;
    }

    /**
     * Colour is always primary_blue; only the text varies. A shut order shows tragedy_pay_flag_v4
     * whatever its status; otherwise ON_THE_WAY maps to comeon_closet, USER_RECEIVED to
     * comfire_delivery_closet and any other status to the default closet string.
     */
    public OrderStatusContainer fetchOrderStatusContainer(boolean forceIgnore) {
        int stringId;
        if (isShut()) {
            stringId = R.string.tragedy_pay_flag_v4;
        } else {
            // statusInfo must be non-null when the order is not shut, since equals is called on it
            // directly.
            String str = this.statusInfo;
            if (str.equals("ON_THE_WAY")) {
                stringId = R.string.comeon_closet;
            } else if (str.equals("USER_RECEIVED")) {
                stringId = R.string.comfire_delivery_closet;
            } else {
                stringId = R.string.order_status_container_default_closet;
            }
        }
        return new OrderStatusContainer(R.color.primary_blue, stringId);
    }

    public String fetchPaidUserToLorraraPrice() {
        return null;
    }

    /**
     * Returns the same field as the deprecated getPickUpLocationCode.
     */
    public String fetchPickUpLocationCode() {
        return this.pickUpLocationCode;
    }

    public String fetchRestaurantIdsString() {
        // A HashSet drops repeated restaurant ids across all three lists, so the joined string has
        // each id once, in hash order rather than dish order; with no dishes it joins to an empty
        // string.
        Set<String> restaurantIds = new HashSet<>();
        if (!CollectionUtils2.isEmpty(this.orderDishInBoxList)) {
            for (OrderDishInBox orderDishInBox : this.orderDishInBoxList) {
                for (OrderDish orderDish : orderDishInBox.getOrderClosetDishList()) {
                    restaurantIds.add(orderDish.getRestaurantUniqueId());
                }
            }
        }
        if (!CollectionUtils2.isEmpty(this.orderDishWithClosetInfoList)) {
            for (OrderDish orderDish2 : this.orderDishWithClosetInfoList) {
                restaurantIds.add(orderDish2.getRestaurantUniqueId());
            }
        }
        if (!CollectionUtils2.isEmpty(this.orderDishOverflow)) {
            for (OrderDish orderDish3 : this.orderDishOverflow) {
                restaurantIds.add(orderDish3.getRestaurantUniqueId());
            }
        }
        return TextUtils.join(",", restaurantIds);
    }

    public String fetchTitleTime() {
        // The pattern ends in HH:mm, exactly five characters, so cutting the last five leaves the
        // weekday, MM-dd and the trailing space, whatever the weekday name's length.
        // closetOpenTime is then appended in place of the target's clock: with an open time of
        // 12:00 the title ends in 12:00 rather than the target's own hour and minute, and a null
        // open time appends the text null.
        String timeString = DateUtils2.formatTimestamp(getTargetTime(), "EEEE MM-dd HH:mm");
        StringBuilder sb = new StringBuilder();
        sb.append(timeString.substring(0, timeString.length() - 5));
        sb.append(getClosetOpenTime());
        return sb.toString();
    }

    public int fetchTotalDishCount() {
        throw new RuntimeException("Not Implemented !");
    }

    public String fetchUserUnpaidPrice() {
        return null;
    }

    public String getClosetAvailableEndTime() {
        return this.closetAvailableEndTime;
    }

    public String getClosetAvailableStartTime() {
        return this.closetAvailableStartTime;
    }

    public String getClosetCode() {
        return this.closetCode;
    }

    public String getClosetOpenTime() {
        return this.closetOpenTime;
    }

    public String getClosetVersion() {
        return this.closetVersion;
    }

    public int getCorpOrderId() {
        return this.corpOrderId;
    }

    public List<OrderDishInBox> getOrderDishInBoxList() {
        return this.orderDishInBoxList;
    }

    public List<OrderDish> getOrderDishOverflow() {
        return this.orderDishOverflow;
    }

    public List<OrderDish> getOrderDishWithClosetInfoList() {
        return this.orderDishWithClosetInfoList;
    }

    public String getPickUpLocation() {
        return this.pickUpLocation;
    }

    /**
     * Kept alongside fetchPickUpLocationCode, which returns the same field.
     */
    @Deprecated
    public String getPickUpLocationCode() {
        return this.pickUpLocationCode;
    }

    public String getRestaurantName() {
        return this.restaurantName;
    }

    public String getSeq() {
        return this.seq;
    }

    public long getTargetTime() {
        return this.targetTime;
    }

    public boolean isClosetCleared() {
        return this.isClosetCleared;
    }

    public boolean isHasDishMoveToOnTheWay() {
        return this.hasDishMoveToOnTheWay;
    }

    public boolean isHasDishMoveToSpecial() {
        return this.hasDishMoveToSpecial;
    }

    /**
     * Closet orders always answer false here.
     */
    public boolean isReadyToDelete() {
        return false;
    }

    public void setClosetAvailableEndTime(String closetAvailableEndTime2) {
        this.closetAvailableEndTime = closetAvailableEndTime2;
    }

    public void setClosetAvailableStartTime(String closetAvailableStartTime2) {
        this.closetAvailableStartTime = closetAvailableStartTime2;
    }

    public void setClosetCleared(boolean closetCleared) {
        this.isClosetCleared = closetCleared;
    }

    public void setClosetCode(String closetCode2) {
        this.closetCode = closetCode2;
    }

    public void setClosetOpenTime(String closetOpenTime2) {
        this.closetOpenTime = closetOpenTime2;
    }

    public void setClosetVersion(String closetVersion2) {
        this.closetVersion = closetVersion2;
    }

    public void setCorpOrderId(int corpOrderId2) {
        this.corpOrderId = corpOrderId2;
    }

    public void setHasDishMoveToOnTheWay(boolean hasDishMoveToOnTheWay2) {
        this.hasDishMoveToOnTheWay = hasDishMoveToOnTheWay2;
    }

    public void setHasDishMoveToSpecial(boolean hasDishMoveToSpecial2) {
        this.hasDishMoveToSpecial = hasDishMoveToSpecial2;
    }

    public void setOrderDishInBoxList(List<OrderDishInBox> orderDishInBoxList2) {
        this.orderDishInBoxList = orderDishInBoxList2;
    }

    public void setOrderDishOverflow(List<OrderDish> orderDishOverflow2) {
        this.orderDishOverflow = orderDishOverflow2;
    }

    public void setOrderDishWithClosetInfoList(List<OrderDish> orderDishWithClosetInfoList2) {
        this.orderDishWithClosetInfoList = orderDishWithClosetInfoList2;
    }

    public void setPickUpLocation(String pickUpLocation2) {
        this.pickUpLocation = pickUpLocation2;
    }

    public void setPickUpLocationCode(String pickUpLocationCode2) {
        this.pickUpLocationCode = pickUpLocationCode2;
    }

    public void setRestaurantName(String restaurantName2) {
        this.restaurantName = restaurantName2;
    }

    public void setSeq(String seq2) {
        this.seq = seq2;
    }

    public void setTargetTime(long targetTime2) {
        this.targetTime = targetTime2;
    }

    /**
     * Prints timing, location, code, the three dish lists and name fields; corpOrderId,
     * closetVersion, the dish-movement flags and cleared state are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClosetOrder{targetTime=");
        sb.append(this.targetTime);
        sb.append(", closetOpenTime='");
        sb.append(this.closetOpenTime);
        sb.append('\'');
        sb.append(", closetAvailableStartTime='");
        sb.append(this.closetAvailableStartTime);
        sb.append('\'');
        sb.append(", closetAvailableEndTime='");
        sb.append(this.closetAvailableEndTime);
        sb.append('\'');
        sb.append(", pickUpLocation='");
        sb.append(this.pickUpLocation);
        sb.append('\'');
        sb.append(", pickUpLocationCode='");
        sb.append(this.pickUpLocationCode);
        sb.append('\'');
        sb.append(", closetCode='");
        sb.append(this.closetCode);
        sb.append('\'');
        sb.append(", orderDishInBoxList=");
        sb.append(this.orderDishInBoxList);
        sb.append(", orderDishWithClosetInfoList=");
        sb.append(this.orderDishWithClosetInfoList);
        sb.append(", orderDishOverflow=");
        sb.append(this.orderDishOverflow);
        sb.append(", restaurantName='");
        sb.append(this.restaurantName);
        sb.append('\'');
        sb.append(", seq='");
        sb.append(this.seq);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Walks in-box dishes, then overflow, then closet-info dishes, setting both the favourite and
     * pending-favourite state to the same looked-up value so they agree afterwards. favouriteList
     * is dereferenced only when some list has dishes, so a null argument passes without error if
     * all three are empty.
     */
    public void updateOrderDishItemFavourite(FavouriteBatchListResponse favouriteList) {
        if (!CollectionUtils2.isEmpty(this.orderDishInBoxList)) {
            for (OrderDishInBox orderDishInBox : this.orderDishInBoxList) {
                for (OrderDish orderDish : orderDishInBox.getOrderClosetDishList()) {
                    boolean isFavourite = favouriteList.fetchIsDishFavourite(orderDish);
                    orderDish.updateFavourite(isFavourite);
                    orderDish.updatePendingFavourite(isFavourite);
                }
            }
        }
        if (!CollectionUtils2.isEmpty(this.orderDishOverflow)) {
            for (OrderDish orderDish2 : this.orderDishOverflow) {
                boolean isFavourite2 = favouriteList.fetchIsDishFavourite(orderDish2);
                orderDish2.updateFavourite(isFavourite2);
                orderDish2.updatePendingFavourite(isFavourite2);
            }
        }
        if (!CollectionUtils2.isEmpty(this.orderDishWithClosetInfoList)) {
            for (OrderDish orderDish3 : this.orderDishWithClosetInfoList) {
                boolean isFavourite3 = favouriteList.fetchIsDishFavourite(orderDish3);
                orderDish3.updateFavourite(isFavourite3);
                orderDish3.updatePendingFavourite(isFavourite3);
            }
        }
    }
}
