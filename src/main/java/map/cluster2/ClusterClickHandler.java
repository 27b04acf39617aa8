/*
 * Handles taps on cluster markers of a ClusterRenderer by moving the AMap camera onto the tapped
 * cluster. It looks the marker up in the renderer's markerToCluster map, which
 * ClusterMarkerUpdater fills, and gathers the positions of every item in that cluster into bounds.
 * It then either zooms in on the cluster position or fits the bounds on screen.
 */
package map.cluster2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.lorrara.android.map.CardMapActivity;

import app.map.MarkerItem;
import app.ui5.ComposeLocationUtil;

import map.cluster.ClusterItem;

import java.util.Collection;

public final class ClusterClickHandler implements AMap.OnMarkerClickListener {
    public final ClusterRenderer owner;

    public ClusterClickHandler(ClusterRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        ClusterRenderer clusterRenderer = this.owner;
        CardMapActivity cardMapActivity = clusterRenderer.mapActivity;
        // Without a mapActivity the tap is not consumed, because the method returns false and
        // leaves the marker to the map's default handling.
        if (cardMapActivity != null) {
            ClusterItem cluster = (ClusterItem) clusterRenderer.markerToCluster.get(marker);
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (MarkerItem item : (Collection<MarkerItem>) cluster.getItems()) {
                builder.include(item.getPosition());
            }
            LatLngBounds build = builder.build();
            LatLng northeast = build.northeast;
            LatLng southwest = build.southwest;
            // Zoom straight in when the whole cluster spans less than 50 units.
            if (ComposeLocationUtil.calculateDistance(northeast.longitude, northeast.latitude, southwest.longitude, southwest.latitude) < 50.0f) {
                // Zoom 19 is the same level at which ClusterRenderer.findClosest narrows its
                // search radius from 100 to 25.
                cardMapActivity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), 19.0f));
            } else {
                // Fits the bounds with margins of 100 and adds the drag handle height and the
                // empty panel height to the last two margins.
                cardMapActivity.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build, 100, 100, cardMapActivity.dragHandleHeight + 100, cardMapActivity.emptyPanelHeight + 100));
            }
            // Returning true marks the tap as handled.
            return true;
        }
        return false;
    }
}
