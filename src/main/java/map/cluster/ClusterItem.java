package map.cluster;

import com.amap.api.maps.model.LatLng;

import java.util.Collection;

/**
 * A clusterable map entry: its position, a count and the items it groups.
 */
public interface ClusterItem {
  Collection getItems();
  
  int getCount();
  
  /**
   * Return the position of this item for clustering purposes.
   */
  LatLng getPosition();

  /** The card map's name for getCount. */
  default int getSize() {
    return getCount();
  }
}
