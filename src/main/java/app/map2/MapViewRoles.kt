package app.map2

import com.amap.api.maps.model.LatLng

/** The tap handling of one merchant's marker: the six values the cluster renderer reads. */
typealias ClusterItemClickHandler = InterfaceAdapterAction

/**
 * A flag the map view derives from its state (kind 1: the device's location is known and inside the
 * visible bounds, so the locate button shows it as reached).
 */
class BoundsFlagProvider(private val viewModel: MealPlanMapViewModel, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val location = viewModel.location ?: return false
        return viewModel.boundsState.value?.contains(LatLng(location.latitude, location.longitude)) == true
    }
}
