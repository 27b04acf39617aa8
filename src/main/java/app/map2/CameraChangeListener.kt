/*
 * Mirrors the AMap camera into MealPlanMapViewModel when a camera move finishes. Unless zoom and
 * centre both match the stored values, it stores zoom, centre and visible bounds, then dispatches
 * RefreshEvent.
 */
package app.map2

import app.map3.CameraChangeListenerAdapter

import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener(
    private val viewModel: MealPlanMapViewModel,
    private val mapView: MapView,
) : CameraChangeListenerAdapter() {
    override fun onCameraChangeFinish(position: CameraPosition) {
        if (position.zoom == viewModel.zoomState.floatValue &&
            position.target == viewModel.targetLatLng.value
        ) {
            return // 缩放级别和中心点都没有变化时跳过处理
        }
        viewModel.zoomState.floatValue = position.zoom
        viewModel.targetLatLng.value = position.target
        // The bounds are read from the map's projection as it stands when the move finishes.
        viewModel.boundsState.value = mapView.map.projection.visibleRegion.latLngBounds
        viewModel.handleEvent(RefreshEvent)
    }
}
