package app.location

import androidx.compose.runtime.MutableState
import app.map2.MealPlanMapViewModel
import app.map3.MapComposeUtils
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.lorrara.android.R

/**
 * A location fix of the map view (kind 8): a good fix is kept in the view model and shown by the
 * location marker held in [locationMarker] (the locate button moves the camera to it). The first
 * fix adds the marker, sets the search target when none is set and moves the camera there.
 */
class LocationResultHandler(
    private val viewModel: MealPlanMapViewModel,
    private val mapView: MapView,
    private val locationMarker: MutableState<Any?>,
    private val locationEnabled: MutableState<Boolean>,
    private val kind: Int,
) : (AMapLocation) -> Unit {
    override fun invoke(location: AMapLocation) {
        if (location.errorCode != 0) return
        viewModel.locationState.value = location
        locationEnabled.value = true
        val latLng = LatLng(location.latitude, location.longitude)
        val marker = locationMarker.value as Marker?
        if (marker != null) {
            marker.position = latLng
            return
        }
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.map_blue_point)
        locationMarker.value = mapView.map.addMarker(MarkerOptions().position(latLng).icon(icon).anchor(0.5f, 0.5f))
        if (viewModel.targetLatLng.value == null) viewModel.targetLatLng.value = latLng
        MapComposeUtils.animateToLocation(mapView, latLng, viewModel.zoomLevel)
    }
}
