/*
 * Wraps a list of Segment3 segments for AddressSegmentsHolder. equals and hashCode come from that
 * one list alone, and hashCode throws NullPointerException if the list is null.
 */
package app.order3;

import app.model3.AddressSegmentsHolder;
import java.util.ArrayList;
import java.util.List;

public final class AddressSegments implements AddressSegmentsHolder {

    public final List<Segment3> segments;

    public AddressSegments(List<Segment3> segments) {
        this.segments = segments;
    }

    @Override
    public final List<Segment3> getSegments() {
        // Returns the stored reference, not a copy, so changes made through it alter what equals
        // and hashCode see.
        return this.segments;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddressSegments && this.segments.equals(((AddressSegments) o).segments)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("Address(segments=", ")", this.segments);
    }
}
