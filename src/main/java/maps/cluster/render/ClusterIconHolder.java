/*
 * Pairs a merchant map item with the bitmap used as its marker icon; both references are set once
 * in the constructor and are final.
 */
package maps.cluster.render;

import merchant.map.MerchantForMap;

import com.amap.api.maps.model.BitmapDescriptor;

public final class ClusterIconHolder {
    public final MerchantForMap clusterItem;
    public final BitmapDescriptor icon;

    public ClusterIconHolder(MerchantForMap merchantForMap, BitmapDescriptor bitmapDescriptor) {
        this.clusterItem = merchantForMap;
        this.icon = bitmapDescriptor;
    }
}
