/*
 * Serves as a cluster fixed at one position, whose members are added directly through the public
 * items list. getCount reflects the list's current size.
 */
package cluster;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

import map.cluster.ClusterItem;

/** Represents a cluster of 0 or more items */
public final class StaticCluster implements ClusterItem {

    public final LatLng position;
    public final ArrayList items = new ArrayList();

    public StaticCluster(LatLng position) {
        this.position = position;
    }

    @Override
    public Collection getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // Count tracks the list, so it is 0 until items are added.
        return items.size();
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "StaticCluster{" +
                "mCenter=" + position +
                ", mItems.size=" + items.size() +
                '}';
    }
}
