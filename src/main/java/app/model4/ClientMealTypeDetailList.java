/*
 * Holds a list of delivery details and compares, hashes and prints through that list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class ClientMealTypeDetailList {
    public final ArrayList<DeliveryDetail> details;

    public ClientMealTypeDetailList(ArrayList details) {
        // The list is kept as given, so later changes to it show through this object.
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ClientMealTypeDetailList) && this.details.equals(((ClientMealTypeDetailList) other).details);
    }

    @Override
    public final int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        // The label is ClientMealTypeDetails, not the class name.
        return BuilderHelpers.concatListString("ClientMealTypeDetails(details=", ")", this.details);
    }
}
