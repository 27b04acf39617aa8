/*
 * Apollo Query.Data wrapper for a list of RestaurantListWithMenuCalendarUIV1 entries. Equality,
 * hash and text all come from that one list. The constructor keeps the list reference, so later
 * edits to it show through every method here.
 */
package app.order3;

import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class RestaurantListWithMenuCalendarData implements Query.Data {

    public final List<RestaurantListWithMenuCalendarUIV1> restaurantListWithMenuCalendarUIV1;

    public RestaurantListWithMenuCalendarData(List<RestaurantListWithMenuCalendarUIV1> restaurantListWithMenuCalendarUIV1) {
        this.restaurantListWithMenuCalendarUIV1 = restaurantListWithMenuCalendarUIV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantListWithMenuCalendarData)) {
            return false;
        }
        // Element-wise, order-sensitive comparison through List.equals. A null list on this side
        // throws NullPointerException.
        return this.restaurantListWithMenuCalendarUIV1.equals(((RestaurantListWithMenuCalendarData) obj).restaurantListWithMenuCalendarUIV1);
    }

    public int hashCode() {
        return this.restaurantListWithMenuCalendarUIV1.hashCode();
    }

    public String toString() {
        List<RestaurantListWithMenuCalendarUIV1> list = this.restaurantListWithMenuCalendarUIV1;
        StringBuilder sb = new StringBuilder("Data(restaurantListWithMenuCalendarUIV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
