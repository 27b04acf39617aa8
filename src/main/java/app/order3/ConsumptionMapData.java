/*
 * Wraps the consumption map item list of an Apollo GraphQL query as that query's Query.Data
 * result. Equality and hash come from the list, so order matters, and the list must be non-null
 * because equals and hashCode call it directly.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class ConsumptionMapData implements Query.Data {
    public final List<ConsumptionMapItemUIListV1> consumptionMapItems;

    public ConsumptionMapData(
        final List<ConsumptionMapItemUIListV1> consumptionMapItems
    ) {
        this.consumptionMapItems = consumptionMapItems;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ConsumptionMapData) {
                ConsumptionMapData otherData = (ConsumptionMapData)other;
                if (this.consumptionMapItems.equals(otherData.consumptionMapItems)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // An empty list gives 1, following List.hashCode.
        return this.consumptionMapItems.hashCode();
    }

    @Override
    public final String toString() {
        // The label names consumptionMapItemUIListV1 rather than the Java field name.
        return BuilderHelpers.concatListString("Data(consumptionMapItemUIListV1=", ")", this.consumptionMapItems);
    }
}
