/*
 * Stores a longitude/latitude rectangle with its precomputed midpoint and tests whether a point
 * falls inside it. The constructor and contains both switch on type, but every branch does the
 * same work, so type changes no result and is only kept as given.
 */
package app.map.geo;

public final class Bounds {

    public final double centerLat;
    public final double centerLng;
    public final double north;
    public final double east;
    public final double south;
    public final double west;
    public final int type;

    public Bounds(double west, double east, double north, double south, int type) {
        this.type = type;
        switch (type) {
            case 1: {
                this.west = west;
                this.north = north;
                this.east = east;
                this.south = south;

                // Midpoints are plain averages, e.g. west 10 and east 20 give centerLng 15.
                this.centerLng = (west + east) / 2.0;
                this.centerLat = (north + south) / 2.0;
                return;
            }
            default: {
                this.west = west;
                this.north = north;
                this.east = east;
                this.south = south;
                this.centerLng = (west + east) / 2.0;
                this.centerLat = (north + south) / 2.0;
                return;
            }
        }
    }

    public final boolean contains(double lng, double lat) {
        switch (type) {
            case 0: {
                // All four comparisons are inclusive, so a point on an edge counts as inside;
                // latitude must lie between north as the lower bound and south as the upper bound.
                return west <= lng && lng <= east && north <= lat && lat <= south;
            }
            default: {
                return west <= lng && lng <= east && north <= lat && lat <= south;
            }
        }
    }

}
