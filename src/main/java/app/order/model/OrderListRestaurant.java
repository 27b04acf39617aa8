/*
 * One restaurant's entry in an order list: its products, id, name, a code and number, and the
 * latest call time as a long. Equals, hashCode and toString cover these six fields, and toString
 * also prints a waiting number fixed at 0.
 */
package app.order.model;

import java.util.ArrayList;

import app.checkout.api.HashCombiner;
import app.dispatch.StringUtils;
import app.ui6.HashUtils;
import app.util.CommonUtils;

public final class OrderListRestaurant {
    public final String code;
    /**
     * Compared with == and folded into the hash as a long, so any difference in this value makes
     * two entries unequal.
     */
    public final long latestCallTime;
    public final String number;
    /**
     * Compared with List equality, so the same products in another order make two entries unequal.
     */
    public final ArrayList productList;
    public final String restaurantId;
    public final String restaurantName;

    public OrderListRestaurant(ArrayList productList, String restaurantId, String restaurantName, String code, String number, long latestCallTime) {
        this.productList = productList;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.code = code;
        this.number = number;
        this.latestCallTime = latestCallTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderListRestaurant)) {
            return false;
        }
        OrderListRestaurant orderListRestaurant = (OrderListRestaurant) obj;
        return this.productList.equals(orderListRestaurant.productList) && this.restaurantId.equals(orderListRestaurant.restaurantId) && this.restaurantName.equals(orderListRestaurant.restaurantName) && this.code.equals(orderListRestaurant.code) && this.number.equals(orderListRestaurant.number) && this.latestCallTime == orderListRestaurant.latestCallTime;
    }

    @Override
    public final int hashCode() {
        // the trailing term is the hash of waitingNumber, which is always 0
        return Integer.hashCode(0) + HashCombiner.hashWithLong(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.productList.hashCode() * 31, 31, this.restaurantId), 31, this.restaurantName), 31, this.code), 31, this.number), this.latestCallTime, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilderWithValue("OrderListRestaurant(productList=", ", restaurantId=", this.restaurantId, ", restaurantName=", this.productList);
        CommonUtils.appendFourStrings(sb, this.restaurantName, ", code=", this.code, ", number=");
        sb.append(this.number);
        sb.append(", latestCallTime=");
        sb.append(this.latestCallTime);
        // The waiting number is not a field, and this text always shows it as 0.
        sb.append(", waitingNumber=0)");
        return sb.toString();
    }
}
