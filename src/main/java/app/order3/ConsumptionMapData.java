package app.order3;

import app.graphql.OperationData;
import java.util.ArrayList;

/**
 * Equality and hash depend only on consumptionMapItems, in order. The list must be non-null.
 */
public final class ConsumptionMapData implements OperationData {
    public final ArrayList consumptionMapItems;

    public ConsumptionMapData(
        final ArrayList consumptionMapItems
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
        return this.consumptionMapItems.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the name consumptionMapItemUIListV1 rather than the Java field name.
        return BuilderHelpers.concatListString("Data(consumptionMapItemUIListV1=", ")", this.consumptionMapItems);
    }
}
