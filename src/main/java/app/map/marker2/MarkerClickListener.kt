/*
 * Handles AMap marker taps in two modes chosen by type. A single-item tap reads the map view, the
 * callbacks and the marker holders out of the renderer's adapterAction fields. It then adds a
 * marker through MapComposeUtils with the current icon, animates that marker in and the tapped one
 * out, and reports the merchant. A cluster tap fits the camera to the cluster items, or zooms to
 * level 19 when they span less than 50 meters. Both modes consume the click by returning true,
 * unless their renderer field is null.
 */
package app.map.marker2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import map.cluster.ClusterItem as Cluster
import app.map2.MarkerAnimationEndListener as MarkerAnimationListener
import app.map3.MapComposeUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import maps.cluster.render.ClusterIconHolder
import maps.cluster.render.ClusterMarkerRenderer
import merchant.map.MerchantForMap
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MarkerClickListener(
    val parent: ClusterRenderer,
    val type: Int // 0: 单个 marker 点击, 其他: 聚合点击
) : AMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        return when(type){
            0->{
                // Returning false leaves the click to AMap's default marker handling.
                val clusterRenderer = parent.adapterAction ?: return false
                val iconHolder = parent.iconGenerator.holderCache[marker] as ClusterIconHolder
                val renderer = clusterRenderer.adapter as ClusterMarkerRenderer
                val mapView = clusterRenderer.thisObj as MapView
                @Suppress("UNCHECKED_CAST")
                val onTap = clusterRenderer.scope as (MerchantForMap) -> Unit
                @Suppress("UNCHECKED_CAST")
                val icon = clusterRenderer.target as State<BitmapDescriptor>
                @Suppress("UNCHECKED_CAST")
                val newMarker = clusterRenderer.method as MutableState<Marker?>
                @Suppress("UNCHECKED_CAST")
                val tappedMarker = clusterRenderer.args as MutableState<Marker?>
                val merchant = iconHolder.clusterItem
                val mapAds = renderer.iconGenerator.markerCache[iconHolder] as Marker
                val animatedMarker = icon.value
                newMarker.value = MapComposeUtils.addAnimatedMarker(mapView, mapAds, animatedMarker)
                tappedMarker.value = mapAds
                // Show the added marker with its animation, then animate the tapped one
                val shown = newMarker.value
                // If no marker was added, neither marker animates, but onTap still runs.
                if (shown != null) {
                    shown.isVisible = true
                    shown.setAnimation(MapComposeUtils.ANIMATE_IN)
                    shown.setAnimationListener(MarkerAnimationListener(shown, 4))
                    shown.startAnimation()
                    val tapped = tappedMarker.value
                    if (tapped != null) {
                        tapped.setAnimation(MapComposeUtils.ANIMATE_OUT)
                        tapped.setAnimationListener(MarkerAnimationListener(tapped, 5))
                        tapped.startAnimation()
                    }
                }
                // Throws a NullPointerException when the holder has no clusterItem.
                onTap.invoke(merchant!!)
                true
            }
            else-> {
                // Here target supplies the MapView and value supplies the bottom padding.
                val mapCamera = parent.bottomInset ?: return false
                val cluster = parent.markerCache[marker] as Cluster
                val mapView = mapCamera.target as MapView
                val bottomInset = mapCamera.value
                val builder = LatLngBounds.builder()
                // Every item needs a clusterItem, or this throws. A single item gives zero-size
                // bounds, so the distance is 0 and the zoom branch runs.
                for (item in cluster.items as Collection<ClusterIconHolder>) {
                    builder.include(item.clusterItem!!.latLng)
                }
                val bounds = builder.build()
                val northeast = bounds.northeast
                val southwest = bounds.southwest
                // Haversine distance between the corners of the bounds, in meters
                val sinLat = sin((northeast.latitude - southwest.latitude) * PI / 180.0 / 2.0)
                val sinLng = sin((northeast.longitude - southwest.longitude) * PI / 180.0 / 2.0)
                val cosNortheast = cos(northeast.latitude * PI / 180.0)
                // The Earth radius of 6371 km is doubled and scaled to meters. For example,
                // corners 0.001 degrees apart in latitude at the same longitude give about 6371000
                // × 0.00001745 ≈ 111 m.
                val distance = (asin(sqrt(cos(southwest.latitude * PI / 180.0) * cosNortheast * sinLng * sinLng + sinLat * sinLat))
                        * (2 * 6371.0) * 1000).toFloat()
                // Below 50 m, including a single point, the camera centers on the cluster position
                // at zoom 19 instead of fitting the bounds.
                if (distance < 50.0f) {
                    MapComposeUtils.animateToLocation(mapView, cluster.position, 19.0f)
                } else {
                    // Pads the bounds by 100 px on each side, plus bottomInset at the bottom.
                    mapView.map.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(bounds, 100, 100, 100, bottomInset + 100)
                    )
                }
                true
            }
        }
    }
}
