/*
 * Wraps an AMap Marker so the wrapper can sit in hash sets keyed by the marker alone, because
 * equals and hashCode defer to the marker. position is a mutable copy taken at construction, and
 * MarkerAnimationListener sets it to the end point when its animation ends.
 */
package map.cluster2;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public final class ClusterMarker {
    public final Marker marker;
    public LatLng position;

    public ClusterMarker(Marker marker) {
        this.marker = marker;
        this.position = marker.getPosition();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClusterMarker)) {
            return false;
        }
        return this.marker.equals(((ClusterMarker) obj).marker);
    }

    @Override
    public final int hashCode() {
        return this.marker.hashCode();
    }
}
