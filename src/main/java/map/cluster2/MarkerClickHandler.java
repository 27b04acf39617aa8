/*
 * Handles taps on single-item markers. It finds the tapped marker's item through the renderer's
 * marker-to-item map, stores the item's position and restaurant on the CardMapActivity, works out
 * a shifted camera target, and asks the activity to select the item's marker.
 */
package map.cluster2;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorrara.android.map.CardMapActivity;

import app.map.MarkerItem;

import io.sentry.j1_2;

import java.util.HashMap;

public final class MarkerClickHandler implements AMap.OnMarkerClickListener {
    public final ClusterRenderer owner;

    public MarkerClickHandler(ClusterRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        ClusterRenderer clusterRenderer = this.owner;
        // Uses mapActivityAlt, not mapActivity; when it is null the tap is not consumed.
        CardMapActivity cardMapActivity = clusterRenderer.mapActivityAlt;
        if (cardMapActivity != null) {
            j1_2 clusterManager = clusterRenderer.clusterManager;
            MarkerItem markerItem = (MarkerItem) ((HashMap) clusterManager.c).get(marker);
            cardMapActivity.pendingLatLng = markerItem.getPosition();
            Projection projection = cardMapActivity.aMap.getProjection();
            Point screenLocation = projection.toScreenLocation(cardMapActivity.pendingLatLng);
            // Screen y grows downward, so the point lies half of pointOffsetPx below the item on
            // screen. It is converted back to a LatLng to become targetCenter.
            screenLocation.offset(0, cardMapActivity.pointOffsetPx / 2);
            LatLng fromScreenLocation = projection.fromScreenLocation(screenLocation);
            cardMapActivity.targetCenter = fromScreenLocation;
            cardMapActivity.selectedRestaurant = markerItem.restaurant;
            // The marker to select is fetched by item from the activity's own renderer map, not
            // taken from the tapped marker.
            Marker marker2 = (Marker) ((HashMap) cardMapActivity.clusterManager.clusterManager.b).get(markerItem);
            cardMapActivity.selectMarker(marker2, marker2.getPosition());
            return true;
        }
        return false;
    }
}
