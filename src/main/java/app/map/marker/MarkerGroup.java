/*
 * Keeps a set of map markers that share one click listener and registers each with a
 * MarkerManager, so that the manager can route a marker's clicks back to this group. Add and clear
 * markers through the group to keep its set and the manager's marker-to-group map in step.
 */
package app.map.marker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.HashSet;
import java.util.Iterator;

public final class MarkerGroup {
   public AMap.OnMarkerClickListener clickListener;
   public final MarkerManager manager;
   public final HashSet markers;

   public MarkerGroup(MarkerManager manager) {
      this.manager = manager;
      this.markers = new HashSet();
   }

   /** Adds a marker to the map in this group, so that its clicks reach this group's listener. */
   public final Marker addMarker(MarkerOptions options) {
      Marker marker = this.manager.map.addMarker(options);
      this.markers.add(marker);
      this.manager.groups.put(marker, this);
      return marker;
   }

   public final void clearMarkers() {
      HashSet markers = this.markers;
      Iterator iterator = markers.iterator();

      while(iterator.hasNext()) {
         Marker marker = (Marker)iterator.next();
         marker.remove();
         this.manager.groups.remove(marker);
      }

      // The set is cleared once, after the loop, because removing entries from it during iteration
      // would break the iterator.
      this.markers.clear();
   }
}
