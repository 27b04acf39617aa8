/*
 * Stores a latitude, a longitude and a LocationType, with equality, hashing and the text form over
 * all three.
 */
package app.model4;

import app.order3.BuilderHelpers;
import app.request.LocationType;

public final class Location3 {
    public final double latitude;
    public final double longitude;
    public final LocationType type;

    public Location3(double latitude, double longitude, LocationType type) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location3)) {
            return false;
        }
        Location3 location3 = (Location3) obj;
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal locations always hash equally.
        if (Double.compare(this.latitude, location3.latitude) != 0 || Double.compare(this.longitude, location3.longitude) != 0 || this.type != location3.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The latitude hash times 31 seeds the helper, the longitude is folded in with 31, and the
        // type's hash is added last.
        return this.type.hashCode() + BuilderHelpers.hashDouble(this.longitude, Double.hashCode(this.latitude) * 31, 31);
    }

    public final String toString() {
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ", type=" + this.type + ")";
    }
}
