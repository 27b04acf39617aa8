/*
 * Immutable holder for an ordered list of SegmentList2 entries; equality, hashing and the printed
 * form all come from that one list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class Address {
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final ArrayList<SegmentList2> segmentList;

    public Address(ArrayList segmentList) {
        this.segmentList = segmentList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // List equality is order-sensitive, so the same segments in a different order make two
        // addresses unequal.
        if (!(obj instanceof Address) || !this.segmentList.equals(((Address) obj).segmentList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.segmentList.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("Address(segmentList=", ")", this.segmentList);
    }
}
