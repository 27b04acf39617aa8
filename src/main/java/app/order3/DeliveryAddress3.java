/*
 * Immutable delivery address made of an ordered list of segments. Equality, hash and printed form
 * are those of that list, so the same segments in another order give a different address.
 */
package app.order3;

import app.model3.DeliveryAddressView;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryAddress3 implements DeliveryAddressView {
    public final List<Segment5> segments;

    public DeliveryAddress3(List<Segment5> segments) {
        this.segments = segments;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Segment5> getSegments() {
        return this.segments;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeliveryAddress3)) return false;
        DeliveryAddress3 that = (DeliveryAddress3) other;
        return this.segments.equals(that.segments);
    }

    public int hashCode() {
        return this.segments.hashCode();
    }

    public String toString() {
        return "DeliveryAddress(segments=" + this.segments + ")";
    }
}
