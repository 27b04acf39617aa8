/*
 * Wraps a list of CodeName segments in a final field and serves it through AddressSegmentsHolder.
 * equals and hashCode depend on that list alone, so two holders with equal lists compare equal.
 */
package app.order3;

import app.model3.AddressSegmentsHolder;
import java.util.ArrayList;
import java.util.List;

public final class AddressSegmentList implements AddressSegmentsHolder {

    public final List<CodeName> segments;

    public AddressSegmentList(List<CodeName> segments) {
        // Stores the caller's list without copying it, so later changes to that list show through
        // getSegments, equals and hashCode.
        this.segments = segments;
    }

    @Override
    public final List<CodeName> getSegments() {
        return this.segments;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddressSegmentList && this.segments.equals(((AddressSegmentList) o).segments)) {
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
