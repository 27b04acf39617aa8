/*
 * Places the AMap markers for one cluster of a ClusterRenderer and collects their wrappers into a
 * set the caller supplies. updateMarkers uses renderer.shouldRenderAsCluster to choose between one
 * marker for the whole cluster and one marker per item. It registers each new marker with the
 * ClusterController's marker groups and the renderer's lookup maps. When a start position is
 * given, it queues a MarkerAnimationListener on the MarkerTaskQueue so the marker glides from that
 * position to its real one; the queue's lock guards that task list.
 */
package map.cluster2;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import app.map.MarkerItem;
import app.map.marker2.MarkerTaskQueue;

import map.cluster.ClusterItem;
import map.clustering.ClusterController;

import io.sentry.j1_2;

import app.map.marker.MarkerGroup;
import app.map.marker.MarkerManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterMarkerUpdater {
    public final ClusterRenderer renderer;
    public final ClusterItem cluster;
    public final Set markers;
    public final LatLng position;

    public ClusterMarkerUpdater(ClusterRenderer renderer, ClusterItem cluster, Set markers,
                                LatLng position) {
        this.renderer = renderer;
        this.cluster = cluster;
        this.markers = markers;
        this.position = position;
    }

    public static void updateMarkers(ClusterMarkerUpdater updater, MarkerTaskQueue queue) {
        ClusterRenderer owner = (ClusterRenderer) queue.renderer;
        ReentrantLock reentrantLock = queue.lock;

        Set markers = updater.markers;
        LatLng position = updater.position;

        ClusterRenderer renderer = updater.renderer;
        ClusterItem cluster = updater.cluster;

        boolean renderAsCluster = renderer.shouldRenderAsCluster(cluster);
        ClusterController coordinator = renderer.clusterDelegate;
        j1_2 clusterManager = renderer.clusterManager;
        if (!renderAsCluster) {
            for (MarkerItem clusterItem : (Collection<MarkerItem>) cluster.getItems()) {
                // clusterManager.b is read here as item to marker, so an item that already has a
                // marker keeps it and is neither added again nor animated.
                Marker existing = (Marker) ((HashMap) clusterManager.b).get(clusterItem);
                ClusterMarker clusterMarker;
                if (existing == null) {
                    MarkerOptions options = new MarkerOptions();
                    // With a start position, the new marker is created there rather than at the
                    // item, so the queued animation can move it out to the item.
                    if (position != null) {
                        options.position(position);
                        options.icon(clusterItem.icon);
                    } else {
                        options.position(clusterItem.getPosition());
                        options.icon(clusterItem.icon);
                    }
                    // Runs after position and icon are set, so an override of the hook can change
                    // either before the marker is added.
                    renderer.onBeforeClusterItemRendered(clusterItem, options);

                    MarkerGroup itemGroup = coordinator.markerListeners;
                    MarkerManager registry = itemGroup.manager;
                    Marker added = registry.map.addMarker(options);

                    // Recording the marker both in the item group and in the manager's groups map
                    // lets the manager find the group that owns this marker.
                    itemGroup.markers.add(added);
                    registry.groups.put(added, itemGroup);

                    // Both directions are stored, b from item to marker and c from marker to item,
                    // and MarkerClickHandler and MarkerAnimationListener read them back.
                    clusterMarker = new ClusterMarker(added);
                    ((HashMap) clusterManager.b).put(clusterItem, added);
                    ((HashMap) clusterManager.c).put(added, clusterItem);

                    // Animate from the old cluster position to the item's own position.
                    if (position != null) {
                        LatLng endPosition = clusterItem.getPosition();
                        // The task list belongs to the queue, so the add happens under its lock.
                        // The listener gets the queue's renderer, not updater.renderer.
                        reentrantLock.lock();
                        queue.animationTasks.add(new MarkerAnimationListener(owner, clusterMarker, position, endPosition));
                        reentrantLock.unlock();
                    }
                } else {
                    clusterMarker = new ClusterMarker(existing);
                }

                // One wrapper per item joins the set, whether the marker is new or reused.
                markers.add(clusterMarker);
            }
            return;
        }

        // Cluster branch: a single marker starts at the given position, or at the cluster's own
        // position when none is given, and in that case no animation is queued.
        MarkerOptions options = new MarkerOptions().position(position == null ? cluster.getPosition() : position);
        renderer.onBeforeClusterRendered(cluster, options);
        MarkerGroup clusterGroup = coordinator.clusterListeners;
        MarkerManager clusterRegistry = clusterGroup.manager;
        Marker clusterMarkerOnMap = clusterRegistry.map.addMarker(options);
        clusterGroup.markers.add(clusterMarkerOnMap);
        clusterRegistry.groups.put(clusterMarkerOnMap, clusterGroup);
        // These two maps let ClusterClickHandler get from a tapped marker back to its cluster, and
        // let the cluster's marker be found from the cluster.
        renderer.markerToCluster.put(clusterMarkerOnMap, cluster);
        renderer.clusterToMarker.put(cluster, clusterMarkerOnMap);
        ClusterMarker wrapped = new ClusterMarker(clusterMarkerOnMap);

        if (position != null) {
            LatLng endPosition = cluster.getPosition();
            reentrantLock.lock();
            queue.animationTasks.add(new MarkerAnimationListener(owner, wrapped, position, endPosition));
            reentrantLock.unlock();
        }
        // This branch adds exactly one wrapper to the set, while the other branch adds one per
        // item.
        markers.add(wrapped);
    }
}
