/*
 * Moves one marker from a start LatLng to an end LatLng as a ValueAnimator runs, and tidies up
 * when the animation ends. ClusterMarkerUpdater creates one for each newly placed marker that has
 * a start position. Each update frame interpolates latitude and longitude by the animated
 * fraction, and the end sets the wrapper's position to the end point. When finished is true, the
 * end also drops the marker from the ClusterRenderer maps and from markerRegistry.
 */
package map.cluster2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import map.cluster.ClusterItem;

import io.sentry.j1_2;

import app.map.marker.MarkerManager;

import java.util.HashMap;

public final class MarkerAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public boolean finished;
    /**
     * The constructor does not set this field. It must be assigned before an animation ends with
     * finished set, because onAnimationEnd then removes the marker through it.
     */
    public MarkerManager markerRegistry;
    public final ClusterRenderer owner;
    public final ClusterMarker clusterMarker;
    public final Marker marker;
    public final LatLng startPosition;
    public final LatLng endPosition;

    public MarkerAnimationListener(ClusterRenderer owner, ClusterMarker clusterMarker, LatLng startPosition,
                                   LatLng endPosition) {
        this.owner = owner;
        this.clusterMarker = clusterMarker;
        this.marker = clusterMarker.marker;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.finished) {
            ClusterRenderer renderer = this.owner;
            Marker marker = this.marker;
            // The cluster and the item are looked up before their map entries are removed, because
            // the marker is the only key available for reaching both.
            ClusterItem cluster = (ClusterItem) renderer.markerToCluster.get(marker);
            renderer.clusterToMarker.remove(cluster);

            j1_2 clusterManager = renderer.clusterManager;
            HashMap hashMap = (HashMap) clusterManager.c;
            Object clusterItem = hashMap.get(marker);
            hashMap.remove(marker);
            ((HashMap) clusterManager.b).remove(clusterItem);

            renderer.markerToCluster.remove(marker);
            this.markerRegistry.removeMarker(marker);
        }
        // Runs whether or not finished is set, so the wrapper always records the end point.
        this.clusterMarker.position = this.endPosition;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        double lat = ((this.endPosition.latitude - this.startPosition.latitude) * fraction) + this.startPosition.latitude;
        double lng = this.endPosition.longitude - this.startPosition.longitude;
        // Take the short way around the antimeridian.
        if (Math.abs(lng) > 180.0d) {
            // For example, going from longitude 170 to -170, the raw difference of -340 becomes
            // 20, so at fraction 0.5 the marker sits at 180 rather than 0.
            lng -= Math.signum(lng) * 360.0d;
        }
        this.marker.setPosition(new LatLng(lat, (lng * fraction) + this.startPosition.longitude));
    }
}
