/*
 * Wraps a list of Segment2 values as a DeliveryAddressView. equals requires this exact class, so a
 * DeliveryAddressList never equals a DeliveryAddress2, even when both print the same text.
 */
package app.order3;

import app.model3.DeliveryAddressView;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryAddressList implements DeliveryAddressView {
    public final List<Segment2> segments;

    public DeliveryAddressList(List<Segment2> segments) {
        this.segments = segments;
    }

    public final List<Segment2> a() {
        return this.segments;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeliveryAddressList)) {
                return false;
            }
            if (!this.segments.equals(((DeliveryAddressList) obj).segments)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The + 0 leaves the value unchanged: the hash is exactly the list's hash, which is 1 for
        // an empty list.
        return this.segments.hashCode() + 0;
    }

    public final String toString() {
        return BuilderHelpers.concatListString("DeliveryAddress(segments=", ")", this.segments);
    }
}
