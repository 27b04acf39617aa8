/*
 * Wraps a list of Segment values, the same content as DeliveryAddress2, but implements no
 * interface. equals requires this class, so it never equals a DeliveryAddress2.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class OrderDeliveryAddress {
    public final List<Segment> segments;

    public OrderDeliveryAddress(List<Segment> segments) {
        this.segments = segments;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderDeliveryAddress)) {
                return false;
            }
            if (!this.segments.equals(((OrderDeliveryAddress) obj).segments)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode() + 0;
    }

    public final String toString() {
        // Labels its output OrderDeliveryAddress, unlike the DeliveryAddress label that the view
        // types print.
        return BuilderHelpers.concatListString("OrderDeliveryAddress(segments=", ")", this.segments);
    }
}
