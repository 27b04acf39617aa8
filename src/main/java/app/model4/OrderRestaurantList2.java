/*
 * Wraps a list of OrderRestaurantList entries as one value, deferring equality, hashing and
 * printing to the list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class OrderRestaurantList2 {
    public final ArrayList<OrderRestaurantList> orderRestaurantList;

    public OrderRestaurantList2(ArrayList<OrderRestaurantList> orderRestaurantList) {
        // The list reference is kept as given; a caller that later mutates it changes this
        // object's hash, which matters if the object is used as a map key.
        this.orderRestaurantList = orderRestaurantList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OrderRestaurantList2) && this.orderRestaurantList.equals(((OrderRestaurantList2) other).orderRestaurantList);
    }

    @Override
    public final int hashCode() {
        return this.orderRestaurantList.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("OrderRestaurants(orderRestaurantList=", ")", this.orderRestaurantList);
    }
}
