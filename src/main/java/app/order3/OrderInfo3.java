/*
 * Groups a targetTime string with a list of RestaurantOrderInfo3 entries. equals compares both
 * fields, and hashCode is targetTime's hash plus 31 times the list's hash.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class OrderInfo3 {

    public final List<RestaurantOrderInfo3> restaurantOrderInfos;
    public final String targetTime;

    /**
     * targetTime is the first parameter though it is declared second.
     */
    public OrderInfo3(String targetTime, List<RestaurantOrderInfo3> restaurantOrderInfos) {
        this.restaurantOrderInfos = restaurantOrderInfos;
        this.targetTime = targetTime;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderInfo3) {
                OrderInfo3 order = (OrderInfo3) other;
                if (this.restaurantOrderInfos.equals(order.restaurantOrderInfos) && this.targetTime.equals(order.targetTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: targetTime "A" (hash 65) with an empty list (hash 1) gives 65 + 31 = 96.
        return this.targetTime.hashCode() + (this.restaurantOrderInfos.hashCode() * 31);
    }

    public final String toString() {
        return "OrderInfo(restaurantOrderInfos=" + this.restaurantOrderInfos + ", targetTime=" + this.targetTime + ")";
    }
}
