/*
 * Wraps a list of Segment values as a DeliveryAddressView, with a() returning the list. Equality
 * and hash come from the list alone, so two instances are equal exactly when their segment lists
 * are equal element by element.
 */
package app.order3;

import app.model3.DeliveryAddressView;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryAddress2 implements DeliveryAddressView {
    public final List<Segment> segments;

    public DeliveryAddress2(List<Segment> segments) {
        this.segments = segments;
    }

    public final List<Segment> a() {
        return this.segments;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeliveryAddress2)) {
                return false;
            }
            if (!this.segments.equals(((DeliveryAddress2) obj).segments)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode() + 0;
    }

    public final String toString() {
        // Prints the label DeliveryAddress, the same label DeliveryAddressList uses, so the two
        // types look alike in logs.
        return BuilderHelpers.concatListString("DeliveryAddress(segments=", ")", this.segments);
    }
}
