/*
 * Binds an order number to a list of per-restaurant call number entries, and treats both together
 * as the identity of the value.
 */
package app.model4;

import java.util.ArrayList;

public final class CallNumberInfo {
    public final String orderNo;
    public final ArrayList<RestaurantCallNumberInfoList> restaurantCallNumberInfoList;

    public CallNumberInfo(String orderNo, ArrayList restaurantCallNumberInfoList) {
        this.orderNo = orderNo;
        this.restaurantCallNumberInfoList = restaurantCallNumberInfoList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both fields are dereferenced, so neither may be null; the list comparison is
        // element-wise and order-sensitive.
        return (other instanceof CallNumberInfo) && this.orderNo.equals(((CallNumberInfo) other).orderNo) && this.restaurantCallNumberInfoList.equals(((CallNumberInfo) other).restaurantCallNumberInfoList);
    }

    @Override
    public final int hashCode() {
        // Combines as list hash + 31 * orderNo hash; with an empty list the result is 1 + 31 *
        // orderNo.hashCode().
        return this.restaurantCallNumberInfoList.hashCode() + (this.orderNo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallNumberInfo(orderNo=");
        sb.append(this.orderNo);
        sb.append(", restaurantCallNumberInfoList=");
        sb.append(this.restaurantCallNumberInfoList);
        sb.append(")");
        return sb.toString();
    }
}
