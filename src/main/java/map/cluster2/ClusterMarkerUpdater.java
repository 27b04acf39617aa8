package map.cluster2;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import app.map.MarkerItem;
import app.map.marker2.MarkerTaskQueue;

import clustering.ClusterCoordinator;
import clustering.MarkerCluster;

import io.sentry.j1_2;

import markers.MarkerGroup;
import markers.MarkerRegistry;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterMarkerUpdater {
    public final ClusterRenderer renderer;
    public final MarkerCluster cluster;
    public final Set markers;
    public final LatLng position;

    public ClusterMarkerUpdater(ClusterRenderer renderer, MarkerCluster cluster, Set markers,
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
        MarkerCluster cluster = updater.cluster;

        boolean renderAsCluster = renderer.shouldRenderAsCluster(cluster);
        ClusterCoordinator coordinator = renderer.clusterDelegate;
        j1_2 clusterManager = renderer.clusterManager;
        if (!renderAsCluster) {
            for (MarkerItem clusterItem : (Collection<MarkerItem>) cluster.getItems()) {
                Marker existing = (Marker) ((HashMap) clusterManager.b).get(clusterItem);
                ClusterMarker clusterMarker;
                if (existing == null) {
                    MarkerOptions options = new MarkerOptions();
                    if (position != null) {
                        options.position(position);
                        options.icon(clusterItem.icon);
                    } else {
                        options.position(clusterItem.getPosition());
                        options.icon(clusterItem.icon);
                    }
                    renderer.onBeforeClusterItemRendered(clusterItem, options);

                    MarkerGroup itemGroup = coordinator.itemMarkers;
                    MarkerRegistry registry = itemGroup.registry;
                    Marker added = registry.aMap.addMarker(options);

                    itemGroup.markers.add(added);
                    registry.groupByMarker.put(added, itemGroup);

                    clusterMarker = new ClusterMarker(added);
                    ((HashMap) clusterManager.b).put(clusterItem, added);
                    ((HashMap) clusterManager.c).put(added, clusterItem);

                    // Animate from the old cluster position to the item's own position.
                    if (position != null) {
                        LatLng endPosition = clusterItem.getPosition();
                        reentrantLock.lock();
                        queue.animationTasks.add(new MarkerAnimationListener(owner, clusterMarker, position, endPosition));
                        reentrantLock.unlock();
                    }
                } else {
                    clusterMarker = new ClusterMarker(existing);
                }

                markers.add(clusterMarker);
            }
            return;
        }

        MarkerOptions options = new MarkerOptions().position(position == null ? cluster.getPosition() : position);
        renderer.onBeforeClusterRendered(cluster, options);
        MarkerGroup clusterGroup = coordinator.clusterMarkers;
        MarkerRegistry clusterRegistry = clusterGroup.registry;
        Marker clusterMarkerOnMap = clusterRegistry.aMap.addMarker(options);
        clusterGroup.markers.add(clusterMarkerOnMap);
        clusterRegistry.groupByMarker.put(clusterMarkerOnMap, clusterGroup);
        renderer.markerToCluster.put(clusterMarkerOnMap, cluster);
        renderer.clusterToMarker.put(cluster, clusterMarkerOnMap);
        ClusterMarker wrapped = new ClusterMarker(clusterMarkerOnMap);

        if (position != null) {
            LatLng endPosition = cluster.getPosition();
            reentrantLock.lock();
            queue.animationTasks.add(new MarkerAnimationListener(owner, wrapped, position, endPosition));
            reentrantLock.unlock();
        }
        markers.add(wrapped);
    }
}
