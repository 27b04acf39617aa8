/*
 * Value type for a coordinate pair plus a LocationType, compared, hashed and printed field by
 * field.
 */
package app.model4;

import app.order3.BuilderHelpers;
import app.request.LocationType;

public final class LocationInfo {
    public final double latitude;
    public final double longitude;
    public final LocationType type;

    public LocationInfo(double latitude, double longitude, LocationType type) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo locationInfo = (LocationInfo) obj;
        // Coordinates go through Double.compare rather than ==. So a latitude of 0.0 and one of
        // -0.0 make two locations unequal, while two NaN values count as equal.
        if (Double.compare(this.latitude, locationInfo.latitude) != 0 || Double.compare(this.longitude, locationInfo.longitude) != 0 || this.type != locationInfo.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null type passes equals when both sides are null, but it throws NullPointerException
        // here.
        return this.type.hashCode() + BuilderHelpers.hashDouble(this.longitude, Double.hashCode(this.latitude) * 31, 31);
    }

    public final String toString() {
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ", type=" + this.type + ")";
    }
}
