/*
 * Immutable latitude/longitude pair compared bit-for-bit on both coordinates, with no range checks
 * on either value.
 */
package app.model4;

public final class Location2 {
    public final double latitude;
    public final double longitude;

    public Location2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location2)) {
            return false;
        }
        Location2 that = (Location2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so equals and hashCode agree.
        return Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        // Prints as Location(, not Location2(.
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
