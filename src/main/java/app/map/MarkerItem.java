/*
 * A map cluster item that pairs a restaurant with its marker icon. The position is converted from
 * the restaurant's location at construction, and converted again lazily if that gave null.
 */
package app.map;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.lorrara.android.common.beans.RestaurantForMap;

import app.ui5.ComposeLocationUtil;

public final class MarkerItem {
    public final BitmapDescriptor icon;
    /**
     * Not final, because getPosition fills it on a later call when the constructor's conversion
     * returned null.
     */
    public LatLng position;
    public final RestaurantForMap restaurant;

    public MarkerItem(RestaurantForMap restaurantForMap, BitmapDescriptor bitmapDescriptor) {
        this.restaurant = restaurantForMap;
        this.icon = bitmapDescriptor;
        this.position = ComposeLocationUtil.toLatLng(restaurantForMap.getLocation());
    }

    public final LatLng getPosition() {
        if (this.position == null) {
            // The conversion is retried on every call while it keeps returning null.
            this.position = ComposeLocationUtil.toLatLng(this.restaurant.getLocation());
        }
        return this.position;
    }
}
