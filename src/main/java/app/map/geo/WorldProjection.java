/*
 * Converts between geographic coordinates and pixel positions in a square world of side worldSize,
 * with latLngToPoint and pointToLatLng as inverses of each other. worldSize is fixed at
 * construction and scales both axes alike.
 */
package app.map.geo;

import com.amap.api.maps.model.LatLng;

/**
 * Spherical Mercator conversion between lat/lng and a square pixel world that is worldSize wide.
 * The Alt methods do the same math with Point2.
 */
public final class WorldProjection {

    public final double worldSize;

    public WorldProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng pointToLatLng(Point2 point) {
        double x = point.x;
        double y = point.y;
        // Inverse of the y formula in latLngToPoint: y equal to worldSize/2 gives exp(0) = 1 and
        // atan(1)*2 = 90 degrees, so lat is 0; smaller y yields positive (northern) latitudes.
        double lat = 90.0 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - y / worldSize) * 2.0 * Math.PI)) * 2.0);
        // x = 0 maps to -180 and x = worldSize maps to 180.
        double lng = 360.0 * ((x / worldSize) - 0.5);
        return new LatLng(lat, lng);
    }

    public final LatLng pointToLatLngAlt(Point2 point) {
        double x = point.x;
        double y = point.y;
        double lat = 90.0 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - y / worldSize) * 2.0 * Math.PI)) * 2.0);
        double lng = 360.0 * ((x / worldSize) - 0.5);
        return new LatLng(lat, lng);
    }

    public final Point2 latLngToPoint(LatLng latLng) {
        double x = (latLng.longitude / 360.0) + 0.5;
        double lat = latLng.latitude;
        double sin = Math.sin(Math.toRadians(lat));
        // With worldSize 256, longitude 0 and latitude 0 give sin 0 and log 1 = 0, so the point is
        // (128, 128). Dividing by -2π makes y shrink as latitude grows northward; at exactly ±90
        // degrees the log term is infinite, so y is infinite.
        double y = (Math.log((1.0 + sin) / (1.0 - sin)) * 0.5) / (-2.0 * Math.PI) + 0.5;
        double ws = worldSize;
        return new Point2(x * ws, y * ws);
    }

    public final Point2 latLngToPointAlt(LatLng latLng) {
        double x = (latLng.longitude / 360.0) + 0.5;
        double lat = latLng.latitude;
        double sin = Math.sin(Math.toRadians(lat));
        double y = (Math.log((1.0 + sin) / (1.0 - sin)) * 0.5) / (-2.0 * Math.PI) + 0.5;
        double ws = worldSize;
        return new Point2(x * ws, y * ws);
    }

}
