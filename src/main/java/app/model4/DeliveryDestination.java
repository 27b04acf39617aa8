/*
 * Value object over a list of storage unit entries; two destinations are equal when those lists
 * contain equal elements in the same order.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class DeliveryDestination {
    public final ArrayList<StorageUnitList> storageUnitList;

    public DeliveryDestination(ArrayList storageUnitList) {
        // Shares the caller's list rather than copying it, so mutating that list alters equality
        // and hash.
        this.storageUnitList = storageUnitList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeliveryDestination) && this.storageUnitList.equals(((DeliveryDestination) other).storageUnitList);
    }

    @Override
    public final int hashCode() {
        return this.storageUnitList.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("DeliveryDestination(storageUnitList=", ")", this.storageUnitList);
    }
}
