/*
 * Holds an address as a list of Segment6 parts. equals and hashCode pass straight to the list, so
 * two addresses match when their segments match in order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.AddressSegmentsHolder;

public final class AddressData implements AddressSegmentsHolder {
    public final List<Segment6> segments;

    public AddressData(List<Segment6> arrayList) {
        this.segments = arrayList;
    }

    public final List<Segment6> getSegments() {
        return this.segments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressData)) {
            return false;
        }
        return this.segments.equals(((AddressData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        // Labels the output Address, not AddressData, so logs show that name.
        return BuilderHelpers.concatListString("Address(segments=", ")", this.segments);
    }
}
