package algorithm;

import android.util.LruCache;

import com.amap.api.col._3sl.R4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * The cluster managers' algorithm: the distance-based grouping (R4_2 kind 2) with the clusters of
 * the last five whole zoom levels kept until the items change.
 */
public final class AuthRepository {
    public final R4_2 algorithm;
    public final LruCache cache = new LruCache(5);

    public AuthRepository(R4_2 algorithm) {
        this.algorithm = algorithm;
    }

    public final void setItems(ArrayList items) {
        clearItems();
        addItems(items);
    }

    public final void addItems(Collection items) {
        algorithm.addClusterItems(items);
        cache.evictAll();
    }

    public final void clearItems() {
        algorithm.clearClusterItems();
        cache.evictAll();
    }

    public final Set getClusters(float zoom) {
        int discreteZoom = (int) zoom;
        Set clusters;
        synchronized (cache) {
            clusters = (Set) cache.get(discreteZoom);
            if (clusters == null) {
                clusters = algorithm.getClusters(discreteZoom);
                cache.put(discreteZoom, clusters);
            }
        }
        return clusters;
    }
}
