package app.map.geo;

/** A point of the projected map world (x grows east, y grows south), as the cluster code measures distances. */
public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
