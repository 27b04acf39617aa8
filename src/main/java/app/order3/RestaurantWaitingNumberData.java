/*
 * Apollo Query.Data wrapper for a list of RestaurantWaitingNumberUIV1 entries, with equality, hash
 * and printed form taken from that list.
 */
package app.order3;

import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class RestaurantWaitingNumberData implements Query.Data {

    public final List<RestaurantWaitingNumberUIV1> restaurantWaitingNumberUIV1;

    public RestaurantWaitingNumberData(List<RestaurantWaitingNumberUIV1> restaurantWaitingNumberUIV1) {
        this.restaurantWaitingNumberUIV1 = restaurantWaitingNumberUIV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantWaitingNumberData)) {
            return false;
        }
        return this.restaurantWaitingNumberUIV1.equals(((RestaurantWaitingNumberData) obj).restaurantWaitingNumberUIV1);
    }

    public int hashCode() {
        // Follows the List hash contract: an empty list gives 1, and a one-element list gives 31
        // plus that element's hash.
        return this.restaurantWaitingNumberUIV1.hashCode();
    }

    public String toString() {
        List<RestaurantWaitingNumberUIV1> list = this.restaurantWaitingNumberUIV1;
        // Output reads Data(restaurantWaitingNumberUIV1=[...]).
        StringBuilder sb = new StringBuilder("Data(restaurantWaitingNumberUIV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
