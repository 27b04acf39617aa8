package app.map.marker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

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

   /**
    * Each marker is removed from the map and from the manager's lookup. The set is cleared after
    * the loop, not during iteration.
    */
   public final void clearMarkers() {
      HashSet markers = this.markers;
      Iterator iterator = markers.iterator();

      while(iterator.hasNext()) {
         Marker marker = (Marker)iterator.next();
         marker.remove();
         this.manager.groups.remove(marker);
      }

      this.markers.clear();
   }
}
