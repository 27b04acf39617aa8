/*
 * Dispatches AMap marker clicks to the group that owns each marker, using a marker-to-group map
 * that MarkerGroup fills on add and empties on clear. removeMarker takes a single marker out of
 * both its group and the map. The drag callbacks only look up the group.
 */
package app.map.marker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import java.util.HashMap;

public final class MarkerManager implements AMap.OnMarkerClickListener, AMap.OnMarkerDragListener {
   public final HashMap groups;
   public final AMap map;

   public MarkerManager(AMap map) {
      new HashMap();
      this.groups = new HashMap();
      this.map = map;
   }

   public final void removeMarker(Marker marker) {
      MarkerGroup markerGroup = (MarkerGroup)this.groups.get(marker);
      // A marker that has no group, or is missing from its group's set, stays on the map
      // untouched.
      if(markerGroup != null && markerGroup.markers.remove(marker)) {
         markerGroup.manager.groups.remove(marker);
         marker.remove();
      }

   }

   @Override
   public final boolean onMarkerClick(Marker marker) {
      MarkerGroup markerGroup = (MarkerGroup)this.groups.get(marker);
      if(markerGroup != null) {
         AMap.OnMarkerClickListener listener = markerGroup.clickListener;
         if(listener != null) {
            return listener.onMarkerClick(marker);
         }
      }
      // false is returned when the marker has no group or its group has no listener.
      return false;
   }

   // 拖动事件不做处理
   @Override
   public final void onMarkerDrag(Marker marker) {
      MarkerGroup markerGroup = (MarkerGroup)this.groups.get(marker);
   }

   @Override
   public final void onMarkerDragEnd(Marker marker) {
      MarkerGroup markerGroup = (MarkerGroup)this.groups.get(marker);
   }

   @Override
   public final void onMarkerDragStart(Marker marker) {
      MarkerGroup markerGroup = (MarkerGroup)this.groups.get(marker);
   }
}
