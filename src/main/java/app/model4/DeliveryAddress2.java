/*
 * Immutable wrapper around an ordered list of SegmentList entries; it equals another instance only
 * when both lists hold equal elements in the same order.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class DeliveryAddress2 {
    public final ArrayList<SegmentList> segmentList;

    public DeliveryAddress2(ArrayList<SegmentList> segmentList) {
        this.segmentList = segmentList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryAddress2) || !this.segmentList.equals(((DeliveryAddress2) obj).segmentList)) {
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
        // The printed label is DeliveryAddress, without the 2 suffix.
        return BuilderHelpers.concatListString("DeliveryAddress(segmentList=", ")", this.segmentList);
    }
}
