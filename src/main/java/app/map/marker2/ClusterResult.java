package app.map.marker2;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import map.cluster.ClusterItem;
import map.cluster.ClusterManager;
import map.cluster2.ClusterMarker;
import map.cluster2.ClusterMarkerUpdater;
import maps.cluster.render.ClusterIconHolder;

/**
 * One clustering result to draw: each cluster gets one marker (a cluster the renderer draws as a
 * cluster) or one marker per item, and the renderer's look-ups (marker to cluster, item to marker
 * and back) are filled for the tap handlers. kind 0: the map page's renderer (items are
 * ClusterIconHolders; its old markers go first); kind 1: the card map's (items are MarkerItems).
 */
public final class ClusterResult implements Runnable {
    public final Object renderer;
    public final Set clusters;
    public final int kind;

    public ClusterResult(Object renderer, Set clusters, int kind) {
        this.renderer = renderer;
        this.clusters = clusters;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ClusterRenderer owner = (ClusterRenderer) renderer;
                ClusterManager manager = owner.clusterManager;
                HashMap holderByMarker = owner.iconGenerator.holderCache;
                HashMap markerByHolder = owner.iconGenerator.markerCache;
                manager.pendingCache.clearMarkers();
                manager.visibleCache.clearMarkers();
                owner.markerCache.clear();
                owner.clusterMarkers.clear();
                holderByMarker.clear();
                markerByHolder.clear();
                for (Object element : clusters) {
                    ClusterItem cluster = (ClusterItem) element;
                    if (owner.shouldRenderAsCluster(cluster)) {
                        MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                        owner.onBeforeClusterRendered(cluster, options);
                        Marker marker = manager.visibleCache.addMarker(options);
                        owner.markerCache.put(marker, cluster);
                        owner.clusterMarkers.put(cluster, marker);
                        continue;
                    }
                    for (Object item : cluster.getItems()) {
                        ClusterIconHolder holder = (ClusterIconHolder) item;
                        MarkerOptions options = new MarkerOptions().position(holder.clusterItem.getLatLng());
                        owner.onBeforeClusterItemRendered(holder, options);
                        Marker marker = manager.pendingCache.addMarker(options);
                        holderByMarker.put(marker, holder);
                        markerByHolder.put(holder, marker);
                    }
                }
                return;
            }
            default: {
                // The card map's renderer: each cluster's markers come from ClusterMarkerUpdater
                // (a restaurant keeps its marker from the last drawing); markers of the last
                // drawing that this one does not keep are removed with their look-ups.
                map.cluster2.ClusterRenderer owner = (map.cluster2.ClusterRenderer) renderer;
                MarkerTaskQueue queue = new MarkerTaskQueue(owner);
                Set shown = Collections.newSetFromMap(new ConcurrentHashMap());
                for (Object element : clusters) {
                    ClusterMarkerUpdater.updateMarkers(new ClusterMarkerUpdater(owner, (ClusterItem) element, shown, null), queue);
                }
                for (Object element : owner.visibleSet) {
                    if (shown.contains(element)) {
                        continue;
                    }
                    Marker marker = ((ClusterMarker) element).marker;
                    Object cluster = owner.markerToCluster.remove(marker);
                    // The same cluster may have a new marker from this drawing: that one stays.
                    if (owner.clusterToMarker.get(cluster) == marker) {
                        owner.clusterToMarker.remove(cluster);
                    }
                    Object item = ((HashMap) owner.clusterManager.c).remove(marker);
                    ((HashMap) owner.clusterManager.b).remove(item);
                    owner.clusterDelegate.markers.removeMarker(marker);
                }
                owner.visibleSet = shown;
                owner.markerSet = clusters;
                return;
            }
        }
    }
}
