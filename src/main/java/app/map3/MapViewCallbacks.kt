/*
 * Lets a MapView react to system low-memory callbacks by calling its own onLowMemory;
 * configuration changes are ignored.
 */
package app.map3

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.amap.api.maps.MapView

/**
 * ComponentCallbacks for map view lifecycle (memory pressure).
 */
class MapViewCallbacks(@JvmField val mapView: MapView) : ComponentCallbacks {
    override fun onConfigurationChanged(config: Configuration) {}
    override fun onLowMemory() = mapView.onLowMemory()
}
