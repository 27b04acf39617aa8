package map.clustering;

import algorithm.AuthRepository;

import android.os.AsyncTask;

import app.map.marker.MarkerGroup;
import app.map.marker.MarkerManager;

import com.amap.api.col._3sl.R4_2;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lorrara.android.map.CardMapActivity;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import map.cluster.ClusterTask;
import map.cluster2.ClusterRenderer;

/**
 * The card map's cluster manager: it owns the restaurant items, groups them for the camera's zoom
 * in the background (ClusterTask kind 1) and has its renderer draw them. Restaurant markers go to
 * markerListeners and cluster markers to clusterListeners; taps reach their groups' listeners.
 * mapActivity / mapActivityAlt are the cluster / restaurant tap handlers the renderer is given.
 */
public final class ClusterController implements AMap.OnMarkerClickListener {
    public final AMap map;
    public final MarkerManager markers;
    public final MarkerGroup clusterListeners;
    public final MarkerGroup markerListeners;
    public final AuthRepository algorithm = new AuthRepository(new R4_2(2));
    public final ReentrantReadWriteLock itemsLock = new ReentrantReadWriteLock();
    public ClusterRenderer renderer;
    public CardMapActivity mapActivity;
    public CardMapActivity mapActivityAlt;
    public ClusterTask zoomTask = new ClusterTask(this, 1);

    public ClusterController(CardMapActivity activity, AMap map) {
        this.map = map;
        this.markers = new MarkerManager(map);
        this.clusterListeners = new MarkerGroup(markers);
        this.markerListeners = new MarkerGroup(markers);
        this.renderer = new ClusterRenderer(activity, map, this);
    }

    /** Groups the items again for the camera's current zoom; a grouping still running is dropped. */
    public final void reset() {
        zoomTask.cancel(true);
        zoomTask = new ClusterTask(this, 1);
        zoomTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[] {map.getCameraPosition().zoom});
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return markers.onMarkerClick(marker);
    }
}
