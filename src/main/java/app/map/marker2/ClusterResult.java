package app.map.marker2;

import app.map.MarkerItem;
import app.map.marker.MarkerGroup;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Set;

import map.cluster.ClusterItem;
import map.cluster.ClusterManager;
import map.clustering.ClusterController;
import maps.cluster.render.ClusterIconHolder;

/**
 * One clustering result to draw: the renderer's old markers go, and each cluster gets one marker
 * (a cluster the renderer draws as a cluster) or one marker per item. The renderer's look-ups
 * (marker to cluster, item to marker and back) are filled for the click handlers. kind 0: the
 * map page's renderer (items are ClusterIconHolders); kind 1: the card map's (items are
 * MarkerItems).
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
                map.cluster2.ClusterRenderer owner = (map.cluster2.ClusterRenderer) renderer;
                ClusterController controller = owner.clusterDelegate;
                HashMap markerByItem = (HashMap) owner.clusterManager.b;
                HashMap itemByMarker = (HashMap) owner.clusterManager.c;
                MarkerGroup itemMarkers = controller.markerListeners;
                MarkerGroup clusterMarkers = controller.clusterListeners;
                itemMarkers.clearMarkers();
                clusterMarkers.clearMarkers();
                owner.markerToCluster.clear();
                owner.clusterToMarker.clear();
                markerByItem.clear();
                itemByMarker.clear();
                for (Object element : clusters) {
                    ClusterItem cluster = (ClusterItem) element;
                    if (owner.shouldRenderAsCluster(cluster)) {
                        MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                        owner.onBeforeClusterRendered(cluster, options);
                        Marker marker = clusterMarkers.addMarker(options);
                        owner.markerToCluster.put(marker, cluster);
                        owner.clusterToMarker.put(cluster, marker);
                        continue;
                    }
                    for (Object element2 : cluster.getItems()) {
                        MarkerItem item = (MarkerItem) element2;
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        owner.onBeforeClusterItemRendered(item, options);
                        Marker marker = itemMarkers.addMarker(options);
                        markerByItem.put(item, marker);
                        itemByMarker.put(marker, item);
                    }
                }
                return;
            }
        }
    }
}
