/*
 * Immutable value holding a latitude and longitude pair, with equals, hashCode and toString
 * written out by hand over the two doubles.
 */
package api.input;

import app.order3.BuilderHelpers;

public final /* data */ class LocationInput {


    public final double latitude;
    public final double longitude;
    public LocationInput(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public /* data */ final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationInput)) return false;
        final LocationInput it = (LocationInput) other;
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 are treated
        // as different, which agrees with Double.hashCode.
        if (Double.compare(latitude, it.latitude) != 0) return false;
        if (Double.compare(longitude, it.longitude) != 0) return false;
        return true;
    }
    public /* data */ final int hashCode() {
        int result = Double.hashCode(latitude) * 31;
        return BuilderHelpers.hashDouble(longitude, result, 31);
    }
    public /* data */ final String toString() {
        return "LocationInput(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

}
