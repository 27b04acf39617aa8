/*
 * Serves as Apollo Query.Data for a query result and holds one list of
 * ConsumptionMapSubItemUIListV1 items. equals and hashCode delegate to that list, and getSubItems
 * returns the same reference as the public field.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class ConsumptionMapData2 implements Query.Data {

    public final List<ConsumptionMapSubItemUIListV1> consumptionMapSubItemUIListV1;

    public ConsumptionMapData2(List<ConsumptionMapSubItemUIListV1> consumptionMapSubItemUIListV1) {
        this.consumptionMapSubItemUIListV1 = consumptionMapSubItemUIListV1;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            // The other object must be a ConsumptionMapData2 whose list is equal under
            // List.equals, which compares position by position. A null field throws
            // NullPointerException here.
            if (o instanceof ConsumptionMapData2 && this.consumptionMapSubItemUIListV1.equals(((ConsumptionMapData2) o).consumptionMapSubItemUIListV1)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /** The map list mapping's name (StateMapperFunction 23) for the sub items. */
    public final List<ConsumptionMapSubItemUIListV1> getSubItems() {
        // Returns the field's own reference, not a copy.
        return consumptionMapSubItemUIListV1;
    }

    public final int hashCode() {
        return this.consumptionMapSubItemUIListV1.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("Data(consumptionMapSubItemUIListV1=", ")", this.consumptionMapSubItemUIListV1);
    }
}
