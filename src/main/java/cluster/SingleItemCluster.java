/*
 * Wraps a single map item as a cluster and projects its latitude and longitude onto a unit square
 * with Web Mercator. The constructor reads the position from the source's clusterItem, computes
 * worldPoint, and stores a one-element item set. Count is fixed at one.
 */
package cluster;

import com.amap.api.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import app.map.geo.Point2;

import map.cluster.ClusterItem;

import maps.cluster.render.ClusterIconHolder;

/** A cluster that holds exactly one item. */
public final class SingleItemCluster implements ClusterItem {

    public final ClusterIconHolder source;
    public final LatLng position;
    public final Point2 worldPoint;
    public final Set items;

    public SingleItemCluster(ClusterIconHolder source) {
        this.source = source;
        position = source.clusterItem.getLatLng();
        // Mercator projection of the position onto the unit square.
        double x = position.longitude / 360.0 + 0.5;
        double y = Math.sin(Math.toRadians(position.latitude));
        // The result is 0.5 times ln((1+s)/(1-s)) over -2π, plus 0.5. At the equator s is 0, so y
        // is 0.5; northern latitudes give y below 0.5.
        y = Math.log((y + 1) / (1 - y)) * 0.5 / (-2 * Math.PI) + 0.5;
        worldPoint = new Point2(x * 1, y * 1);
        // The set holds the source holder itself, not its inner clusterItem.
        items = Collections.singleton(source);
    }

    @Override
    public Collection getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

}
