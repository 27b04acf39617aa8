/*
 * Apollo Query.Data wrapper around a list of OrderCartItemChangedListV1 entries, stored as given.
 * Equality, hash and text all come from that single list.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class OrderCartItemChangedData implements Query.Data {

    public final List<OrderCartItemChangedListV1> orderCartItemChangedListV1;

    public OrderCartItemChangedData(List<OrderCartItemChangedListV1> orderCartItemChangedListV1) {
        this.orderCartItemChangedListV1 = orderCartItemChangedListV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCartItemChangedData)) {
            return false;
        }
        // Two wrappers are equal when their lists hold equal elements in the same order. A null
        // list on this side throws NullPointerException.
        return this.orderCartItemChangedListV1.equals(((OrderCartItemChangedData) obj).orderCartItemChangedListV1);
    }

    public int hashCode() {
        return this.orderCartItemChangedListV1.hashCode();
    }

    public String toString() {
        List<OrderCartItemChangedListV1> list = this.orderCartItemChangedListV1;
        // Produces Data(orderCartItemChangedListV1=...), the generic Data label other wrappers
        // share.
        StringBuilder sb = new StringBuilder("Data(orderCartItemChangedListV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
