// Not built: the maps utility library's point quad tree under an app package; nothing in the app builds it.
package spatial;

import app.map.geo.Bounds;
import app.map.item.SpatialItem;
import app.map.point.SpatialPoint;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Node of a point quad tree. A leaf keeps its items in items. When a leaf overflows it becomes an
 * inner node: its four children split its bounds at centerLng and centerLat, and its items move
 * down into them. Only leaves ever hold items.
 */
public final class QuadNode {

    /**
     * Leaf capacity. Inserting the 51st item into a leaf splits it, unless the depth limit has
     * been reached.
     */
    private static final int MAX_ITEMS = 50;
    /**
     * Leaves at this depth never split and keep growing. This stops endless splitting when more
     * than 50 items share one point.
     */
    private static final int MAX_DEPTH = 40;

    public final Bounds bounds;
    /**
     * Null until the first insert into this leaf. Set back to null when the leaf splits, so inner
     * nodes carry no item list.
     */
    public ArrayList items;
    /**
     * Null while this node is a leaf. Once set it holds four nodes. Index 0 takes lng < centerLng
     * and lat < centerLat, index 1 takes lng >= centerLng and lat < centerLat, index 2 takes lng <
     * centerLng and lat >= centerLat, and index 3 takes the rest.
     */
    public ArrayList children;
    public final int depth;

    public QuadNode(double west, double east, double north, double south, int depth) {
        this(new Bounds(west, east, north, south, 1), depth);
    }

    public QuadNode(Bounds bounds, int depth) {
        this.children = null;
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * Walks down the quadrant tests until it reaches a leaf, then appends the item there. A
     * coordinate exactly on a center line goes to the higher-index side. Example: with centerLng 5
     * and centerLat 5, the point lng 5, lat 3 fails lng < 5 and goes to child 1.
     */
    public final void insert(double lng, double lat, SpatialItem item) {
        ArrayList children = this.children;
        Bounds bounds = this.bounds;
        if (children != null) {
            double centerLat = bounds.centerLat;
            double centerLng = bounds.centerLng;
            if (lat < centerLat) {
                if (lng < centerLng) {
                    ((QuadNode) children.get(0)).insert(lng, lat, item);
                } else {
                    ((QuadNode) children.get(1)).insert(lng, lat, item);
                }
            } else if (lng < centerLng) {
                ((QuadNode) children.get(2)).insert(lng, lat, item);
            } else {
                ((QuadNode) children.get(3)).insert(lng, lat, item);
            }
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
        // Example: a leaf at depth 3 keeps its 50th item and splits on its 51st. A leaf at depth
        // 40 just keeps the 51st item.
        if (this.items.size() <= MAX_ITEMS || this.depth >= MAX_DEPTH) {
            return;
        }
        // Split the overflowing leaf into four quadrants and redistribute its items.
        ArrayList child = new ArrayList(4);
        // children is set before the items are reinserted, so each recursive insert takes the
        // routing branch instead of adding back to this node. A child that receives all 51 items
        // splits again within the same call.
        this.children = child;
        int i = this.depth + 1;
        child.add(new QuadNode(bounds.west, bounds.centerLng, bounds.north, bounds.centerLat, i));
        this.children.add(new QuadNode(bounds.centerLng, bounds.east, bounds.north, bounds.centerLat, i));
        this.children.add(new QuadNode(bounds.west, bounds.centerLng, bounds.centerLat, bounds.south, i));
        this.children.add(new QuadNode(bounds.centerLng, bounds.east, bounds.centerLat, bounds.south, i));
        ArrayList old = this.items;
        this.items = null;
        Iterator i6 = old.iterator();
        while (i6.hasNext()) {
            SpatialItem entry = (SpatialItem) i6.next();
            SpatialPoint point = entry.point;
            // Each item is rerouted by its own stored point, not by the coordinates first passed
            // to insert.
            insert(point.lng, point.lat, entry);
        }
    }

    /**
     * Appends to list every item whose point lies in area, pruning subtrees whose bounds do not
     * overlap it. The overlap test is strict, so edges that only touch count as disjoint. Example:
     * an area whose east equals this node's west is skipped.
     */
    public final void query(Bounds area, ArrayList list) {
        Bounds bounds = this.bounds;
        bounds.getClass();
        double west = area.west;
        double east = area.east;
        double north = area.north;
        double south = area.south;
        double boundsEast = bounds.east;
        if (west >= boundsEast || bounds.west >= east || north >= bounds.south || bounds.north >= south) {
            return;
        }
        ArrayList children = this.children;
        if (children != null) {
            Iterator i6 = children.iterator();
            while (i6.hasNext()) {
                ((QuadNode) i6.next()).query(area, list);
            }
            return;
        }
        ArrayList items = this.items;
        if (items != null) {
            // True when this leaf's bounds lie wholly within area. In that case no per-point test
            // is needed.
            boolean inside = bounds.west >= west && boundsEast <= east && bounds.north >= north && bounds.south <= south;
            Iterator i6 = items.iterator();
            while (i6.hasNext()) {
                SpatialItem entry = (SpatialItem) i6.next();
                // Tested on the first item, so a fully covered leaf copies its whole list once and
                // returns before any item is added twice. An empty list adds nothing.
                if (inside) {
                    list.addAll(items);
                    return;
                }
                SpatialPoint point = entry.point;
                // A partly covered leaf tests each point against area on its own.
                if (area.contains(point.lng, point.lat)) {
                    list.add(entry);
                }
            }
        }
    }
}
