/*
 * An Apollo query result holding the restaurant waiting numbers. equals and hashCode pass to the
 * list, so results with equal entries in the same order compare equal.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class WaitingNumberData implements Query.Data {
    public final List<RestaurantWaitingNumberV1> waitingNumbers;

    public WaitingNumberData(List<RestaurantWaitingNumberV1> arrayList) {
        this.waitingNumbers = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingNumberData)) {
            return false;
        }
        return this.waitingNumbers.equals(((WaitingNumberData) obj).waitingNumbers);
    }

    public final int hashCode() {
        return this.waitingNumbers.hashCode();
    }

    public final String toString() {
        // The output names the list restaurantWaitingNumberV1, not waitingNumbers.
        return BuilderHelpers.concatListString("Data(restaurantWaitingNumberV1=", ")", this.waitingNumbers);
    }
}
